/*
 * Signs in a stub user and visits the menu, shop and songs screens, checking that the header on
 * each one shows that user's name and credit formatted with credit_value_format. It then checks
 * that the songs list matches the view model's owned albums in order and that tapping the second
 * row opens that song. The header is polled rather than read once, because the user's data arrives
 * after the screen appears.
 */
package at.melvotec.oevlwandroid.ui

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import at.melvotec.oevlwandroid.*
import at.melvotec.oevlwandroid.ui.songs.SongsViewModel
import com.amplifyframework.core.Amplify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SignedInTest {
    @get:Rule val server = ServerRule()

    @After fun signOut() = Amplify.Auth.signOut({}, {})

    @Test
    fun songsMenuAndShopShowTheUsersHeaderAndSongsOpenTheTappedOne() {
        val activity = startMain().get()
        signIn("anna@example.com")
        fun header(destination: Int) {
            val screen = activity.navigateTo(destination).requireView()
            fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
            waitFor("user name in header of $destination") { text(R.id.user_name) == "anna@example.com" }
            // The stub credit for this user is 25.0, formatted through the same resource string
            // the app uses.
            waitFor("credit in header of $destination") { text(R.id.user_money) == activity.getString(R.string.credit_value_format).format(25.0) }
        }
        header(R.id.menuFragment)
        header(R.id.shopFragment)
        header(R.id.songsFragment)

        val list = activity.list(R.id.songs_recycler)
        val songs = ViewModelProvider(activity)[SongsViewModel::class.java].ownedAlbums.value!!.data!!
        // The fixed titles tie the test to the stub data; the checks that follow compare the list
        // with the view model.
        assertEquals(listOf("almrausch", "Zwiefacher"), songs.map { it.title })
        assertEquals(songs.map { it.title }, list.column(R.id.songs_song_title))
        assertEquals(songs.map { it.artist }, list.column(R.id.songs_song_artist))
        list.tapRow(1)
        waitFor("song details") { activity.navController.currentDestination!!.id == R.id.songsFragmentDetails }
        waitFor("details view") { activity.currentFragment.view != null }
        assertEquals(songs[1].title, activity.currentFragment.requireView().findViewById<TextView>(R.id.song_title).text.toString())
    }
}
