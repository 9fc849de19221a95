/*
 * Robolectric tests that drive the info screens of MainActivity while ServerRule's stub server
 * runs: the privacy text's clickable links, news details for an item with no date, the request
 * screen's mail and dial buttons, and the share button. Each test opens its screen through the one
 * activity the test starts. It then checks the intents that the activity started, taking them from
 * Robolectric's shadow queue in the order they were started.
 */
package at.melvotec.oevlwandroid.ui

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import at.melvotec.oevlwandroid.*
import at.melvotec.oevlwandroid.data.domain.NewsDO
import com.amplifyframework.datastore.generated.model.OEVLWArticle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class InfoScreensTest {
    @get:Rule val server = ServerRule()

    /**
     * Lazy, so the activity starts only when a test body first uses it, after the rule has set up
     * the server; JUnit builds a new instance for each test, so no activity is shared between
     * tests.
     */
    private val activity by lazy { startMain().get() }
    /**
     * Navigates and returns the root view of the destination fragment; requireView throws if that
     * view does not exist yet.
     */
    private fun open(destination: Int) = activity.navigateTo(destination).requireView()
    /**
     * Each call removes and returns the oldest intent not yet taken, so consecutive calls see the
     * started activities in order.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @Test
    fun privacyLinksOfEarlyCallsStillOpenTheirAddressesAfterTheLaterCalls() {
        val info = open(R.id.privacyFragment).findViewById<TextView>(R.id.privacy_info)
        val text = info.text as Spanned
        // The second of the eight calls sets the first link; the address of the fifth call stands twice.
        for (address in listOf("https://www.privacyshield.gov/participant?id=a2zt000000001L5AAI&status=Active",
                "https://adssettings.google.com/authenticated")) {
            // Searching again from start + 1 visits every occurrence of the address, so an address
            // that appears twice has both of its links clicked; the loop ends when indexOf returns
            // -1.
            var start = text.indexOf(address)
            while (start >= 0) {
                // getSpans returns every clickable span that overlaps the range, and the filter
                // keeps the span that covers exactly this occurrence; first throws and fails the
                // test if there is none.
                val span = text.getSpans(start, start + address.length, ClickableSpan::class.java)
                    .first { text.getSpanStart(it) == start && text.getSpanEnd(it) == start + address.length }
                span.onClick(info)
                // Taking the intent right after each click pairs every link with the intent it
                // started, so a wrong address cannot hide behind a correct one.
                val intent = started()
                assertEquals(Intent.ACTION_VIEW, intent.action)
                assertEquals(address, intent.dataString)
                start = text.indexOf(address, start + 1)
            }
        }
    }

    @Test
    fun newsDetailsShowTheFallbackDateOfANewsItemWithoutDate() {
        // Only the title is set, so the item has no date and the details screen must fall back to
        // a default.
        val news = NewsDO(OEVLWArticle.builder().oeTitle("Ohne Datum").build())
        activity.navController.navigate(R.id.newsFragmentDetails, Bundle().apply { putSerializable("news", news) })
        // The details screen fills its views after navigation, so the title is polled before the
        // date is read.
        waitFor("details") { activity.currentFragment.view?.findViewById<TextView>(R.id.news_title)?.text == "Ohne Datum" }
        assertEquals("01.01.2000", activity.currentFragment.requireView().findViewById<TextView>(R.id.news_date).text.toString())
    }

    @Test
    fun requestButtonsStartMailAndDialerOrTellThatNoAppTakesThem() {
        val screen = open(R.id.requestsFragment)
        screen.findViewById<View>(R.id.contact_1).performClick()
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        // The recipient travels in EXTRA_EMAIL, not in the URI, which is why the data string is a
        // bare mailto scheme.
        assertArrayEquals(arrayOf("office@archive.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        screen.findViewById<View>(R.id.contact_2).performClick()
        val dial = started()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+43/1/555 0100", dial.dataString)

        // From here on Robolectric resolves only intents that some known activity handles, so the
        // second dial click has no taker and the screen must answer with the error toast.
        shadowOf(activity.application).checkActivities(true)
        screen.findViewById<View>(R.id.contact_2).performClick()
        assertEquals(activity.getString(R.string.error_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheShownTextThroughAChooser() {
        val screen = open(R.id.shareFragment)
        screen.findViewById<View>(R.id.share_button).performClick()
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The String-only getParcelableExtra is deprecated on newer APIs; the suppression covers
        // only this statement.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(screen.findViewById<TextView>(R.id.share_msg).text.toString(), send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
