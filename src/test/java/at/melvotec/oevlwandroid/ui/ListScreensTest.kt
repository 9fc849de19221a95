/*
 * Checks that the home, shop, news, events, push and partner lists show their view model's items
 * in the same order, and that tapping a row opens the matching details or an external link.
 * Expected values are read from the activity-scoped view models' LiveData rather than written as
 * constants, so the tests follow whatever the stub data holds. Destinations are confirmed by
 * polling the NavController and then the fragment's view, because the view is created after
 * navigation completes.
 */
package at.melvotec.oevlwandroid.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import at.melvotec.oevlwandroid.*
import at.melvotec.oevlwandroid.data.domain.AlbumDO
import at.melvotec.oevlwandroid.ui.news.NewsViewModel
import at.melvotec.oevlwandroid.ui.notifications.PushViewModel
import at.melvotec.oevlwandroid.ui.partner.PartnerViewModel
import at.melvotec.oevlwandroid.ui.shop.ShopViewModel
import at.melvotec.oevlwandroid.util.parseDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ListScreensTest {
    @get:Rule val server = ServerRule()

    /**
     * Clears the property that the first test sets, so that later tests running in the same JVM do
     * not bind real services.
     */
    @After fun unbind() { System.clearProperty("robolectric.bindRealServices") }

    /**
     * Reads from the current fragment's view; it is called only after the waits below confirm that
     * view exists, because requireView would throw before that.
     */
    private fun MainActivity.text(id: Int) = currentFragment.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun homeAndShopShowAlbumsInOrderAndOpenTheTappedOne() {
        System.setProperty("robolectric.bindRealServices", "true") // the details screen binds MusicService
        val activity = startMain().get()
        val home = activity.list(R.id.home_recycler)
        // Relies on the albums being loaded by the time the home list is returned; otherwise the
        // !! throws and the test fails.
        val albums = ViewModelProvider(activity)[ShopViewModel::class.java].albums.value!!.data!!
        assertEquals(albums.map { it.title }, home.column(R.id.home_song_title))
        assertEquals(albums.map { it.artist }, home.column(R.id.home_artist_name))
        // Waits for the destination and then for its view, then compares the shown title with the
        // album that was expected to open.
        fun opens(album: AlbumDO) {
            waitFor("details") { activity.navController.currentDestination!!.id == R.id.shopFragmentDetails }
            waitFor("details view") { activity.currentFragment.view != null }
            assertEquals(album.title, activity.text(R.id.song_title))
        }
        // Row 1 is the second album, so the details must show albums[1].
        home.tapRow(1)
        opens(albums[1])

        activity.navigateTo(R.id.shopFragment)
        val shop = activity.list(R.id.shop_recycler)
        assertEquals(albums.map { it.title }, shop.column(R.id.shop_song_title))
        fun shown(id: Int) = shop.rows().map { it.findViewById<View>(id).isVisible }
        // A row shows the play icon exactly when its album has a non-empty samplePath, and the
        // lyrics icon exactly when dataPath is non-empty.
        assertEquals(albums.map { it.samplePath.isNotEmpty() }, shown(R.id.shop_play_icon))
        assertEquals(albums.map { it.dataPath.isNotEmpty() }, shown(R.id.tv_lyrics))
        shop.tapRow(2)
        opens(albums[2])
    }

    @Test
    fun newsAndEventsListNewsInOrderAndOpenTheTappedOne() {
        val activity = startMain().get()
        activity.navigateTo(R.id.newsFragment)
        val list = activity.list(R.id.news_recycler)
        val news = ViewModelProvider(activity)[NewsViewModel::class.java].news.value!!.data!!
        assertEquals(news.map { it.title }, list.column(R.id.news_title))
        // Dates are compared in the form parseDate gives, the same helper the app imports.
        assertEquals(news.map { parseDate(it.date) }, list.column(R.id.news_date))
        // The image is visible only for items whose imagePath contains "news/".
        assertEquals(news.map { "news/" in it.imagePath }, list.rows().map { it.findViewById<View>(R.id.news_image).isVisible })
        list.tapRow(1)
        waitFor("news details") { activity.navController.currentDestination!!.id == R.id.newsFragmentDetails }
        waitFor("details view") { activity.currentFragment.view != null }
        assertEquals(news[1].title, activity.text(R.id.news_title))
        assertEquals("10.03.2024", activity.text(R.id.news_date)) // 2024-03-10T09:00:00.000Z

        // The events screen is reached from the home button and reuses news_recycler, so it is
        // expected to list the same news in the same order.
        activity.navigateTo(R.id.homeFragment).requireView().findViewById<View>(R.id.home_events).performClick()
        waitFor("events") { activity.navController.currentDestination!!.id == R.id.eventsFragment }
        waitFor("events view") { activity.currentFragment.view != null }
        val events = activity.list(R.id.news_recycler)
        assertEquals(news.map { it.title }, events.column(R.id.news_title))
        events.tapRow(2)
        waitFor("event details") { activity.navController.currentDestination!!.id == R.id.newsFragmentDetails }
        waitFor("details view") { activity.currentFragment.view != null }
        assertEquals(news[2].title, activity.text(R.id.news_title))
    }

    @Test
    fun pushAndPartnerListsShowTheirItemsInOrder() {
        val activity = startMain().get()
        activity.navigateTo(R.id.pushFragment)
        val pushList = activity.list(R.id.push_recycler)
        val pushes = ViewModelProvider(activity)[PushViewModel::class.java].notifications.value!!.data!!
        assertEquals(pushes.map { it.title }, pushList.column(R.id.notification_title))
        assertEquals(pushes.map { parseDate(it.date) }, pushList.column(R.id.notification_date))
        assertEquals(pushes.map { it.description }, pushList.column(R.id.notification_body))

        activity.navigateTo(R.id.partnerFragment)
        val partnerList = activity.list(R.id.partner_recycler)
        val partners = ViewModelProvider(activity)[PartnerViewModel::class.java].partner.value!!.data!!
        // createdFromResId is the resource id a drawable was loaded from, so each row's image is
        // matched against the partner's image resource.
        val images = partnerList.rows().map { shadowOf(it.findViewById<ImageView>(R.id.partner_image).drawable).createdFromResId }
        assertEquals(partners.map { it.image }, images)
        // Tapping a partner starts a VIEW intent for its url rather than navigating inside the
        // app.
        partnerList.tapRow(1)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(partners[1].url, intent.dataString)
    }
}
