package at.melvotec.oevlwandroid

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import at.melvotec.oevlwandroid.stubs.LocalServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper until the condition holds, letting the app's background calls finish. */
fun waitFor(what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** The local replacement server from stubs/, started for each test. */
class ServerRule : ExternalResource() {
    lateinit var server: LocalServer
    override fun before() { server = LocalServer.start(LocalServer.PORT) }
    override fun after() { server.stop() }
}

fun startMain(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

val MainActivity.navController get() =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

val MainActivity.currentFragment: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

fun MainActivity.navigateTo(id: Int): Fragment {
    navController.navigate(id)
    waitFor("destination") { currentFragment.view != null }
    return currentFragment
}

/** Lays out a list and taps its row at [position] (none for -1). */
fun RecyclerView.tapRow(position: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    if (position >= 0) findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The message of the newest snackbar on screen, or null. */
val MainActivity.snackbar: String?
    get() {
        fun texts(view: View): List<TextView> = when {
            view.id == R.id.snackbar_text -> listOf(view as TextView)
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(window.decorView).lastOrNull()?.text?.toString()
    }
