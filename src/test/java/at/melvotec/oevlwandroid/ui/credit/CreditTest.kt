/*
 * Tests for the credit screen's WebView using Robolectric's shadow ConnectivityManager and shadow
 * WebView. The first test takes the network down before opening the screen, checks the
 * no-connection layout, then restores the network and retries. The second test calls the WebView
 * client's shouldOverrideUrlLoading directly to see which URLs stay in the WebView and which start
 * another app.
 */
package at.melvotec.oevlwandroid.ui.credit

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import at.melvotec.oevlwandroid.AppTestRunner
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.navigateTo
import at.melvotec.oevlwandroid.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class CreditTest {
    @Test
    fun loadsShopOnlineShowsNoConnectionOfflineAndRetries() {
        val activity = startMain().get()
        val network = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        val url = activity.getString(R.string.credit_shop_url)
        // The network is made inactive before the screen opens, so the screen sees that it is
        // offline on its first check.
        network.setDefaultNetworkActive(false)
        val view = activity.navigateTo(R.id.creditFragment).requireView()
        val web = shadowOf(view.findViewById<WebView>(R.id.web_view))
        val noConnection = view.findViewById<View>(R.id.no_connection_layout)
        assertTrue(noConnection.isVisible)
        // While offline, nothing is loaded into the WebView.
        assertNull(web.lastLoadedUrl)

        network.setDefaultNetworkActive(true)
        // Retry checks the network again and, now that it is active, hides the layout and loads
        // the shop URL.
        view.findViewById<View>(R.id.retryBtn).performClick()
        assertFalse(noConnection.isVisible)
        assertEquals(url, web.lastLoadedUrl)
    }

    @Test
    fun linkLeavingTheShopOpensAnotherApp() {
        val activity = startMain().get()
        val view = activity.navigateTo(R.id.creditFragment).requireView()
        val webView = view.findViewById<WebView>(R.id.web_view)
        val client = shadowOf(webView).webViewClient
        assertEquals(activity.getString(R.string.credit_shop_url), shadowOf(webView).lastLoadedUrl)
        // A URL under the shop URL returns false, so the WebView loads it itself and no intent is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(webView, activity.getString(R.string.credit_shop_url) + "kasse"))
        assertNull(shadowOf(activity).nextStartedActivity)
        // Any other URL returns true and is handed to a VIEW intent instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://bank.example/pay"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://bank.example/pay"), started.data)

        shadowOf(activity.application).checkActivities(true) // no app opens these links
        // Even when no app takes the link, or the URL is null, the client returns true and the
        // call does not throw.
        assertTrue(client.shouldOverrideUrlLoading(webView, "unbekannt:link"))
        assertTrue(client.shouldOverrideUrlLoading(webView, null as String?))
    }
}
