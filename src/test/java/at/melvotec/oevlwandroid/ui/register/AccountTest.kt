/*
 * Tests the login and registration screens through their views. Small extension helpers type, tap
 * and read in the current fragment, and wait for snackbars or for a fragment class to appear. The
 * confirmation code is read back from the log output of AWSCognitoAuthPlugin, which is where the
 * stub auth flow puts it. Each snackbar is left to run out before the next one appears, and again
 * after each test, so that none is lost in Material's queue. Users are signed out after each test.
 */
package at.melvotec.oevlwandroid.ui.register

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import at.melvotec.oevlwandroid.*
import at.melvotec.oevlwandroid.ui.login.LoginFragment
import com.amplifyframework.core.Amplify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(AppTestRunner::class)
class AccountTest {
    @get:Rule val server = ServerRule()

    @After fun finish() {
        // Runs first so that a snackbar from this test is gone before the next test starts.
        letSnackbarsRunOut() // none is left in Material's queue for the next test
        Amplify.Auth.signOut({}, {})
    }

    /**
     * These helpers act on whichever fragment is current, so they follow the screen that
     * navigation has reached.
     */
    private fun MainActivity.view(id: Int): View = currentFragment.requireView().findViewById(id)
    private fun MainActivity.type(id: Int, text: String) = (view(id) as TextView).setText(text)
    private fun MainActivity.tap(id: Int) = view(id).performClick()
    /** Waits for the message, then lets its snackbar run out and leave, so that the next one never waits in
     *  Material's queue, which holds a waiting snackbar only weakly. */
    private fun MainActivity.shows(message: String) {
        waitFor("snackbar \"$message\"") { snackbar == message }
        letSnackbarsRunOut()
        waitFor("snackbar \"$message\" to leave") { snackbar == null }
    }
    /**
     * Waits until the current fragment has the given class and its view exists.
     */
    private fun MainActivity.reach(screen: Class<*>) =
        waitFor(screen.simpleName) { screen.isInstance(currentFragment) && currentFragment.view != null }
    private fun MainActivity.signUp(user: String) {
        type(R.id.register_mail, user)
        type(R.id.register_password, PASSWORD)
        tap(R.id.register_user_sign_up)
    }

    @Test
    fun registerConfirmAndLoginThenSongsListTheUsersAlbums() {
        val activity = startMain().get()
        activity.navigateTo(R.id.loginFragment)
        activity.type(R.id.login_mail, "ben@example.com") // owner of one song in stubs/data
        activity.type(R.id.login_password, PASSWORD)
        activity.tap(R.id.login_not_registered)
        activity.reach(RegisterFragment::class.java)
        // The login screen hands the typed mail over to the register screen.
        assertEquals("ben@example.com", (activity.view(R.id.register_mail) as TextView).text.toString())
        activity.tap(R.id.register_user_sign_up)
        // After sign-up the confirmation step appears on the same screen.
        waitFor("code step") { activity.view(R.id.confirm_user_sign_up).isVisible }
        activity.type(R.id.confirm_account, lastCode())
        activity.tap(R.id.confirm_user_sign_up)

        activity.reach(LoginFragment::class.java)
        activity.type(R.id.login_mail, "ben@example.com")
        activity.type(R.id.login_password, PASSWORD)
        activity.tap(R.id.login_signIn)
        // Leaving LoginFragment is taken as the sign-in having finished.
        waitFor("signed in") { activity.currentFragment !is LoginFragment }
        assertEquals("ben@example.com", Amplify.Auth.currentUser?.username)

        val songs = activity.navigateTo(R.id.songsFragment).requireView().findViewById<RecyclerView>(R.id.songs_recycler)
        waitFor("the user's songs") { songs.adapter?.itemCount == 1 }
        songs.tapRow(-1)
        // Position 0 must have a view holder; !! fails the test otherwise.
        val row = songs.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Bergsteiger Marsch", row.findViewById<TextView>(R.id.songs_song_title).text.toString())
    }

    @Test
    fun loginAndRegisterAskForEmptyFields() {
        val activity = startMain().get()
        val screens = listOf(
            listOf(R.id.loginFragment, R.id.login_mail, R.id.login_password, R.id.login_signIn),
            listOf(R.id.registerFragment, R.id.register_mail, R.id.register_password, R.id.register_user_sign_up))
        // Each inner list is taken apart with Kotlin's positional destructuring into screen, mail
        // field, password field and button.
        for ((screen, mail, password, button) in screens) {
            activity.navigateTo(screen)
            // Each case leaves a different field empty (or both) and expects its own message.
            for ((m, p, message) in listOf(
                Triple("", "", "Bitte geben Sie Ihre E-Mail und Ihr Passwort ein"),
                Triple("", PASSWORD, "Bitte geben Sie Ihre E-Mail ein"),
                Triple("empty@example.com", "", "Bitte geben Sie Ihr Passwort ein"))) {
                activity.type(mail, m)
                activity.type(password, p)
                activity.tap(button)
                activity.shows(message)
            }
        }
    }

    @Test
    fun registerRefusesAWrongCodeAndAUsedName() {
        val activity = startMain().get()
        activity.navigateTo(R.id.registerFragment)
        activity.signUp("wrongcode@example.com")
        waitFor("code step") { activity.view(R.id.confirm_user_sign_up).isVisible }
        // Confirming with an empty code only asks the user to read the mailbox.
        activity.tap(R.id.confirm_user_sign_up)
        activity.shows("Emailpostfach lesen!")
        // The "x" prefix makes a code that cannot match the logged one.
        activity.type(R.id.confirm_account, "x" + lastCode())
        activity.tap(R.id.confirm_user_sign_up)
        activity.shows("Bitte geben Sie den richtigen Code ein")

        activity.navigateTo(R.id.registerFragment)
        activity.signUp("wrongcode@example.com")
        // Signing up a second time with the same name is refused, and the screen stays on the
        // sign-up step.
        activity.shows("Der Benutzername wird bereits verwendet.")
        assertEquals(View.VISIBLE, activity.view(R.id.register_user_sign_up).visibility)
        assertFalse(activity.view(R.id.confirm_user_sign_up).isVisible)
    }

    private companion object {
        const val PASSWORD = "Geheim123!"
        /**
         * Advances the main looper by 5 seconds of virtual time, long enough for the snackbars in
         * these tests to time out.
         */
        fun letSnackbarsRunOut() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        /**
         * Takes the text after the last ": " of the newest log line for that tag.
         */
        fun lastCode() = ShadowLog.getLogsForTag("AWSCognitoAuthPlugin").last().msg.substringAfterLast(": ")
    }
}
