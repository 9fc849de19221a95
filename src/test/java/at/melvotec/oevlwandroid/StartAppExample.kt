package at.melvotec.oevlwandroid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the README says: the local server from stubs/, then MainActivity in
 * Robolectric, and saves a screenshot of its home screen to target/screenshot.png. Kept out of
 * the default test run (pom: surefire excludes).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartAppExample {
    @get:Rule val server = ServerRule()

    @Test
    fun startAndSaveScreenshot() {
        val activity = startMain().get()
        waitFor("home screen data") {
            activity.findViewById<TextView>(R.id.home_news_title)?.text?.isNotBlank() == true
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
