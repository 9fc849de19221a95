package at.melvotec.oevlwandroid.ui

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import at.melvotec.oevlwandroid.*
import at.melvotec.oevlwandroid.ui.songs.SongsViewModel
import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Amplify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

/** Signs [user] up and in through Amplify Auth, as the login screens do; a known user just signs in. */
fun signIn(user: String, password: String = "Geheim123!") {
    var failure: AuthException? = null
    Amplify.Auth.signUp(user, password, com.amplifyframework.auth.options.AuthSignUpOptions.builder().build(), {
        val code = ShadowLog.getLogsForTag("AWSCognitoAuthPlugin").last().msg.substringAfterLast(": ")
        Amplify.Auth.confirmSignUp(user, code, {}, { failure = it })
    }, { if (it !is AuthException.UsernameExistsException) failure = it })
    Amplify.Auth.signIn(user, password, {}, { failure = it })
    failure?.let { throw it }
}

@RunWith(AppTestRunner::class)
class SignedInTest {
    @get:Rule val server = ServerRule()

    @After fun signOut() = Amplify.Auth.signOut({}, {})

    @Test
    fun songsShowTheUsersHeaderAndSongsAndOpenTheTappedOne() {
        val activity = startMain().get()
        signIn("anna@example.com")
        val screen = activity.navigateTo(R.id.songsFragment).requireView()
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        waitFor("user name in header") { text(R.id.user_name) == "anna@example.com" }
        waitFor("credit in header") { text(R.id.user_money) == activity.getString(R.string.credit_value_format).format(25.0) }

        val list = activity.list(R.id.songs_recycler)
        val songs = ViewModelProvider(activity)[SongsViewModel::class.java].ownedAlbums.value!!.data!!
        assertEquals(listOf("almrausch", "Zwiefacher"), songs.map { it.title })
        assertEquals(songs.map { it.title }, list.column(R.id.songs_song_title))
        assertEquals(songs.map { it.artist }, list.column(R.id.songs_song_artist))
        list.tapRow(1)
        waitFor("song details") { activity.navController.currentDestination!!.id == R.id.songsFragmentDetails }
        waitFor("details view") { activity.currentFragment.view != null }
        assertEquals(songs[1].title, activity.currentFragment.requireView().findViewById<TextView>(R.id.song_title).text.toString())
    }
}
