/*
 * Walks a signed-out user through the songs screen. The screen shows a login prompt, whose button
 * opens the login form. A wrong password keeps the form open with a failure message, and the right
 * password returns to the songs list. The list then holds the user's two songs in a fixed order.
 * It narrows by search text, ignoring case, and by the sample and data checkboxes.
 */
package at.melvotec.oevlwandroid.ui.songs

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import at.melvotec.oevlwandroid.*
import at.melvotec.oevlwandroid.ui.login.LoginFragment
import com.amplifyframework.core.Amplify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SongsRulesTest {
    @get:Rule val server = ServerRule()

    @After fun signOut() = Amplify.Auth.signOut({}, {})

    @Test
    fun signedOutPromptsLoginWhichRefusesAWrongPasswordThenFiltersTheOwnedSongs() {
        signIn("anna@example.com") // registers her
        // Signing out before the activity starts makes the songs screen open on the login prompt,
        // while the account stays registered.
        Amplify.Auth.signOut({}, {})
        val activity = startMain().get()
        fun view(id: Int): View = activity.currentFragment.requireView().findViewById(id)
        activity.navigateTo(R.id.songsFragment)
        waitFor("login prompt") { view(R.id.please_login).isVisible }
        assertEquals(activity.getString(R.string.please_login), (view(R.id.please_login) as TextView).text.toString())
        view(R.id.please_login_button).performClick()
        waitFor("login") { activity.currentFragment is LoginFragment && activity.currentFragment.view != null }

        (view(R.id.login_mail) as TextView).text = "anna@example.com"
        (view(R.id.login_password) as TextView).text = "Falsch123!"
        view(R.id.login_signIn).performClick()
        // The wait ends only on this exact snackbar text, so a change to the failure message
        // breaks the test.
        waitFor("failure message") { activity.snackbar == "Falsche Email oder Passwort. Bitte versuche es erneut." }
        // The sign-in button staying visible shows that the form is still in place after the
        // refusal.
        assertTrue(view(R.id.login_signIn).isVisible)
        (view(R.id.login_password) as TextView).text = "Geheim123!"
        view(R.id.login_signIn).performClick()
        waitFor("back to songs") { activity.currentFragment is SongsFragment && activity.currentFragment.view != null }

        activity.list(R.id.songs_recycler)
        // Titles are compared as lists, not sets as on the shop screen, so these checks also fix
        // the order: almrausch before Zwiefacher.
        fun titles() = (view(R.id.songs_recycler) as RecyclerView).column(R.id.songs_song_title)
        fun box(id: Int) = view(id) as CheckBox
        assertEquals(listOf("almrausch", "Zwiefacher"), titles())
        val search = view(R.id.songs_search) as SearchView
        // ALMER is not part of the title almrausch, so the search matches more than titles, and it
        // ignores case.
        search.setQuery("ALMER", false)
        assertEquals(listOf("almrausch"), titles())
        search.setQuery("volksMusik", false)
        assertEquals(listOf("Zwiefacher"), titles())
        search.setQuery("", false)
        // With sample off, only Zwiefacher remains, so almrausch is shown only through the sample
        // box.
        box(R.id.song_checkbox_sample).isChecked = false
        assertEquals(listOf("Zwiefacher"), titles())
        box(R.id.song_checkbox_data).isChecked = false // the last checked box: sample is checked again
        assertTrue(box(R.id.song_checkbox_sample).isChecked)
        // With only sample checked, both songs show, so Zwiefacher passes both filters.
        assertEquals(listOf("almrausch", "Zwiefacher"), titles())
    }
}
