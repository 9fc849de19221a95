/*
 * Both tests start MainActivity with ServerRule's stubs. They reach the view models through
 * ViewModelProvider(activity), which gives the activity-scoped instances, and poll their LiveData
 * for NetworkResult.Error. After that they check what the screens show. Signing out after each
 * test keeps one test's user out of the next.
 */
package at.melvotec.oevlwandroid.ui

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import at.melvotec.oevlwandroid.*
import at.melvotec.oevlwandroid.data.api.NetworkResult
import at.melvotec.oevlwandroid.ui.menu.MenuCodeViewModel
import at.melvotec.oevlwandroid.ui.news.NewsViewModel
import at.melvotec.oevlwandroid.ui.notifications.PushViewModel
import at.melvotec.oevlwandroid.ui.shop.ShopViewModel
import at.melvotec.oevlwandroid.ui.songs.SongsViewModel
import com.amplifyframework.core.Amplify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The view models report an empty list and a failing query as Error, and the screens show it and stop loading. */
@RunWith(AppTestRunner::class)
class ListErrorTest {
    @get:Rule val server = ServerRule()

    /**
     * The empty callbacks ignore whether the sign-out succeeds or fails.
     */
    @After fun signOut() = Amplify.Auth.signOut({}, {})

    @Test
    fun anEmptyListIsAnError() {
        val activity = startMain().get()
        signIn("nosongs@example.com") // owns nothing in stubs/data
        val screen = activity.navigateTo(R.id.songsFragment).requireView()
        val songs = ViewModelProvider(activity)[SongsViewModel::class.java].ownedAlbums
        waitFor("songs error") { songs.value is NetworkResult.Error }
        // The please_login view is reused for the no_songs text, and its button stays visible.
        assertEquals(activity.getString(R.string.no_songs), screen.findViewById<TextView>(R.id.please_login).text.toString())
        assertTrue(screen.findViewById<View>(R.id.please_login_button).isVisible)
    }

    @Test
    fun aFailingQueryIsAnError() {
        val activity = startMain().get()
        val models = ViewModelProvider(activity)
        val news = models[NewsViewModel::class.java]
        val push = models[PushViewModel::class.java]
        val shop = models[ShopViewModel::class.java]
        val songs = models[SongsViewModel::class.java]
        val credit = models[MenuCodeViewModel::class.java]
        // Waiting for the first successful load means that stopping the server turns a known
        // Success into Error, instead of racing the initial load.
        waitFor("home loaded") { news.news.value is NetworkResult.Success && shop.albums.value is NetworkResult.Success }
        // Stopping the server makes every later query fail.
        server.server.stop()
        news.refreshNews()
        push.refreshNotifications()
        shop.refreshShop()
        songs.refreshSongs()
        credit.refreshCredit()
        // The out projection lets LiveData holding different result types share one list.
        val results = listOf<LiveData<out NetworkResult<*>>>(news.news, push.notifications, shop.albums, songs.ownedAlbums, credit.credit)
        waitFor("errors") { results.all { it.value is NetworkResult.Error } }
        // On every list screen, neither the spinner nor the info text may remain visible after an
        // error.
        for (screen in listOf(R.id.newsFragment, R.id.pushFragment, R.id.shopFragment)) {
            val view = activity.navigateTo(screen).requireView()
            assertFalse(view.findViewById<View>(R.id.progress_bar).isVisible)
            assertFalse(view.findViewById<View>(R.id.info_text).isVisible)
        }
    }
}
