/*
 * Tests for the code screen. The first test types codes into code_input and polls CodeViewModel
 * until both its validity and the hint text match. The second test redeems a code and reads
 * MenuCodeViewModel's credit before and after each attempt. Messages come back as snackbars, and
 * the server is stopped partway through the first test to produce the FAILED state.
 */
package at.melvotec.oevlwandroid.ui.code

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import at.melvotec.oevlwandroid.*
import at.melvotec.oevlwandroid.data.api.ShopRepo.Validity
import at.melvotec.oevlwandroid.ui.menu.MenuCodeViewModel
import at.melvotec.oevlwandroid.signIn
import com.amplifyframework.core.Amplify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CodeTest {
    @get:Rule val server = ServerRule()

    @After fun signOut() = Amplify.Auth.signOut({}, {})

    @Test
    fun hintTellsTheCodesValidityAndFailedWhenTheServerIsDown() {
        val activity = startMain().get()
        val screen = activity.navigateTo(R.id.codeFragment).requireView()
        val model = ViewModelProvider(activity)[CodeViewModel::class.java]
        val hint = screen.findViewById<TextView>(R.id.hint_text)
        // Setting the text is enough to start the check; both the model's state and the hint must
        // match before the wait ends.
        fun check(code: String, validity: Validity, text: String) {
            screen.findViewById<TextView>(R.id.code_input).text = code
            waitFor("$code: $validity") { model.validity.value == validity && hint.text.toString() == text }
        }
        // This code has dashes, while the same characters are typed without them below.
        check("AAAA-1111-BBBB-2222", Validity.VALID, "Dieser Code ist gültig")
        check("ZZZZ9999ZZZZ9999", Validity.INVALID, "Dieser Code ist ungültig")
        check("CCCC3333DDDD4444", Validity.REDEEMED, "Dieser Code wurde bereits eingelöst")
        server.server.stop()
        // Once the server is down the check fails, yet the hint shows the same text as for an
        // invalid code.
        check("AAAA1111BBBB2222", Validity.FAILED, "Dieser Code ist ungültig")
    }

    @Test
    fun redeemNeedsASignInAndRaisesTheCreditOnce() {
        val activity = startMain().get()
        val screen = activity.navigateTo(R.id.codeFragment).requireView()
        screen.findViewById<TextView>(R.id.code_input).text = "AAAA-1111-BBBB-2222"
        val redeem = screen.findViewById<View>(R.id.code_redeem)
        waitFor("redeem enabled") { redeem.isEnabled }
        fun redeemShows(message: String) {
            redeem.performClick()
            waitFor("snackbar \"$message\"") { activity.snackbar == message }
        }
        val credits = ViewModelProvider(activity)[MenuCodeViewModel::class.java]
        // Captures the current value, refreshes, and waits until the LiveData holds a different
        // object (!==), so even an equal result counts as new; returns the first entry's credit,
        // or null when the list is empty.
        fun credit(): Double? {
            val before = credits.credit.value
            credits.refreshCredit()
            waitFor("credit") { credits.credit.value !== before }
            return credits.credit.value!!.data!!.firstOrNull()?.credit
        }

        // Without a sign-in, redeeming only shows this message.
        redeemShows("Sie sind nicht angemeldet.")
        signIn("redeem@example.com")
        // A new user has no credit entry yet, so credit() returns null.
        assertEquals(null, credit())
        redeemShows("Ihr Guthaben wurde um 10.00 € aufgeladen.")
        assertEquals(10.0, credit())
        // A second redeem is refused and the credit stays at 10.0, so the code raises the credit
        // only once.
        redeemShows("Dieser Code wurde bereits eingelöst.")
        assertEquals(10.0, credit())
    }
}
