/*
 * Drives the song details screen against the local server. A signed-in user opens a song from the
 * songs list. The screen downloads the song's audio into the app's files folder and its sheet PDF
 * into the external cache, and a button hands the sheet to a viewer through a content URI. The
 * second song's details hide that button. The second test leaves the details before the audio
 * download ends, and fails if any uncaught exception reaches the test thread in the meantime.
 */
package at.melvotec.oevlwandroid.ui.songs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import at.melvotec.oevlwandroid.*
import at.melvotec.oevlwandroid.stubs.LocalServer
import at.melvotec.oevlwandroid.signIn
import com.amplifyframework.core.Amplify
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SongDetailsTest {
    @get:Rule val server = ServerRule()

    /**
     * The auth plugin holds the signed-in user statically, so without this the next test would
     * start signed in.
     */
    @After fun signOut() = Amplify.Auth.signOut({}, {})

    private fun MainActivity.openSong(title: String): View {
        val songs = navigateTo(R.id.songsFragment).requireView().findViewById<RecyclerView>(R.id.songs_recycler)
        waitFor("songs") { (songs.adapter?.itemCount ?: 0) == 2 }
        songs.tapRow(-1)
        // Finds which of the first two rows shows the title. The !! fails if a row is not laid
        // out, and first throws if neither row matches.
        songs.tapRow((0..1).first {
            songs.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.songs_song_title).text == title
        })
        // The fragment's view must exist too, because the caller reads it through requireView at
        // once.
        waitFor("details of $title") { currentFragment is SongsFragmentDetails && currentFragment.view != null }
        return currentFragment.requireView()
    }

    @Test
    fun downloadsAudioAndSheetOpensTheSheetOrHidesItsButton() {
        val activity = startMain().get()
        signIn("anna@example.com")
        var screen = activity.openSong("Zwiefacher")
        // The audio is compared byte for byte only after play is enabled, which this test takes to
        // mean the download is done.
        waitFor("play enabled") { screen.findViewById<View>(R.id.music_play).isEnabled }
        val stored = File(LocalServer.DATA, "public")
        assertArrayEquals(File(stored, "audio/sample.wav").readBytes(), File(activity.filesDir, "audio/sample.wav").readBytes())
        val sheet = File(stored, "sheets/sheet.pdf").readBytes()
        val local = File(activity.externalCacheDir, "sheets/sheet.pdf")
        // The sheet counts as downloaded once its length reaches the server file's size. A partly
        // written file would be shorter.
        waitFor("sheet downloaded") { local.length() == sheet.size.toLong() }

        screen.findViewById<View>(R.id.test_button).performClick()
        // Robolectric hands back the intent the click started. It is null, and the next lines
        // throw, if nothing was started.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Together, the scheme, authority and path show the sheet is shared through the app's file
        // provider. The local file sheets/sheet.pdf under externalCacheDir appears as
        // /external_cache/sheets/sheet.pdf.
        assertEquals("content", intent.data!!.scheme)
        assertEquals("at.melvotec.oevlwandroid.provider", intent.data!!.authority)
        assertEquals("/external_cache/sheets/sheet.pdf", intent.data!!.path) // res/xml/file_paths.xml

        // The same activity is reused. For this song the sheet button is hidden, but play must
        // still become enabled.
        screen = activity.openSong("almrausch")
        assertFalse(screen.findViewById<View>(R.id.test_button).isVisible)
        waitFor("play enabled") { screen.findViewById<View>(R.id.music_play).isEnabled }
    }

    @Test
    fun leavingBeforeTheAudioArrivesKeepsTheAppRunning() {
        val activity = startMain().get()
        signIn("anna@example.com")
        // Deleting the audio first means the details must really download it rather than find a
        // copy left by the earlier test.
        val audio = File(activity.filesDir, "audio/sample.wav").apply { delete() }
        val songs = activity.navigateTo(R.id.songsFragment).requireView().findViewById<RecyclerView>(R.id.songs_recycler)
        waitFor("songs") { (songs.adapter?.itemCount ?: 0) == 2 }
        songs.tapRow(-1)
        // The fragment manager is taken before the click so that pending transactions can be run
        // at once instead of waiting on the looper.
        val screens = activity.currentFragment.parentFragmentManager
        songs.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // opens the details and starts the download
        screens.executePendingTransactions()
        assertTrue(activity.currentFragment is SongsFragmentDetails)
        activity.navController.popBackStack() // leaves before the download's result reaches the main thread
        screens.executePendingTransactions()
        val crashes = mutableListOf<Throwable>() // what would end the app on a device
        // Exceptions uncaught on this thread during the waits are collected rather than ending the
        // test. The last line then expects none.
        Thread.currentThread().setUncaughtExceptionHandler { _, crash -> crashes += crash }
        try {
            waitFor("audio downloaded") { audio.length() == File(LocalServer.DATA, "public/audio/sample.wav").length() }
            // The pause after the file is complete gives the download's result time to arrive
            // before the handler is removed.
            Thread.sleep(200)
            waitFor("songs list") { activity.currentFragment is SongsFragment }
        } finally {
            // Resetting the handler in finally also covers a wait that times out.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
