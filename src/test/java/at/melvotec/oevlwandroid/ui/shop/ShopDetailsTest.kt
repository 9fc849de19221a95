/*
 * Tests the album details screen, where a sample is played through MusicService. Before each test
 * a real service instance is created, its binder is registered, and its platform MediaSession is
 * given to the ControlsToSession shadow. When the app binds, it reaches this instance, and the
 * transport commands it sends are passed to that session's callback. Playback is followed by
 * polling the play button's content description while virtual time moves forward, and is then
 * checked on the service's ExoPlayer.
 */
package at.melvotec.oevlwandroid.ui.shop

import android.content.ComponentName
import android.content.Intent
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.media.MediaBrowserServiceCompat
import at.melvotec.oevlwandroid.*
import at.melvotec.oevlwandroid.data.domain.AlbumDO
import at.melvotec.oevlwandroid.exoplayer.MusicService
import at.melvotec.oevlwandroid.list
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Test-side: Robolectric's transport controls reach no session; these hand the commands to the service's session. */
@Implements(MediaController.TransportControls::class)
class ControlsToSession {
    /**
     * Reads the session's "mCallback" field and then that object's own "mCallback" field by
     * reflection, giving the callback that the service registered.
     */
    private val callback: MediaSession.Callback
        get() = ReflectionHelpers.getField(ReflectionHelpers.getField<Any>(session, "mCallback"), "mCallback")
    @Implementation fun playFromMediaId(id: String, extras: Bundle?) = callback.onPlayFromMediaId(id, extras)
    @Implementation fun play() = callback.onPlay()
    @Implementation fun pause() = callback.onPause()
    /**
     * Must be set before any transport command is sent; bindService sets it.
     */
    companion object { lateinit var session: MediaSession }
}

@RunWith(AppTestRunner::class)
@Config(shadows = [ControlsToSession::class])
class ShopDetailsTest {
    @get:Rule val server = ServerRule()
    private lateinit var controller: ServiceController<MusicService>
    private val service get() = controller.get()

    @Before fun bindService() {
        // Only create() is called; the service is then reached through the binder registered
        // below.
        controller = Robolectric.buildService(MusicService::class.java).create()
        ControlsToSession.session =
            ReflectionHelpers.getField<MediaSessionCompat>(service, "mediaSession").mediaSession as MediaSession
        // Any bind to MusicService now gets this instance's binder, so the app's media browser
        // connects to the same service the test inspects.
        shadowOf(service.application).setComponentNameAndServiceForBindService(
            ComponentName(service.application, MusicService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
    }

    @After fun stopService() { controller.destroy() }

    /** Opens the shop, taps the first album with (or without) a sample, and returns it with the details view. */
    private fun openAlbum(activity: MainActivity, hasSample: Boolean): Pair<AlbumDO, View> {
        activity.navigateTo(R.id.shopFragment)
        val list = activity.list(R.id.shop_recycler)
        val albums = ViewModelProvider(activity)[ShopViewModel::class.java].albums.value!!.data!!
        // Picks the first album whose sample presence matches hasSample.
        val row = albums.indexOfFirst { it.samplePath.isNotEmpty() == hasSample }
        list.tapRow(row)
        waitFor("details") { activity.currentFragment is ShopFragmentDetails && activity.currentFragment.view != null }
        return albums[row] to activity.currentFragment.requireView()
    }

    /**
     * Each poll moves the main looper forward 20 ms of virtual time, so that the player's posted
     * updates can run.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) = waitFor(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }

    @Test
    fun sampleOfTheTappedAlbumPlaysThenPauses() {
        val activity = startMain().get()
        val view = openAlbum(activity, hasSample = true).second
        assertTrue(view.findViewById<View>(R.id.samle_hint).isVisible)
        val play = view.findViewById<View>(R.id.music_play)
        // The play button becomes enabled once the details screen is connected to the service.
        waitFor("service connected") { play.isEnabled }
        assertEquals(activity.getString(R.string.play), play.contentDescription)

        play.performClick()
        // The content description changes to the pause text once playback has started.
        idleUntil("playing") { play.contentDescription == activity.getString(R.string.pause) }
        assertEquals("http://127.0.0.1:8089/public/audio/sample.wav", // storage_base_url + album.samplePath
            service.exoPlayer.currentMediaItem?.playbackProperties?.uri.toString())
        play.performClick()
        idleUntil("paused") { play.contentDescription == activity.getString(R.string.play) }
        // After the second tap the player stays loaded but no longer plays.
        assertFalse(service.exoPlayer.playWhenReady)
    }

    @Test
    fun albumWithoutSampleShowsItsDetailsNoPlayerAndBuyOpensCreditShop() {
        val activity = startMain().get()
        val (album, view) = openAlbum(activity, hasSample = false)
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        // The buy label is "Kaufen für" followed by the album's price.
        assertEquals(listOf(album.title, album.artist, "Kaufen für ${album.price}"),
            listOf(text(R.id.song_title), text(R.id.artist_name), text(R.id.buy_song)))
        assertFalse(view.findViewById<View>(R.id.samle_hint).isVisible)
        // Albums without a sample show neither the hint nor the player controls.
        assertFalse(view.findViewById<View>(R.id.player_controls).isVisible)
        view.findViewById<View>(R.id.buy_song).performClick()
        // Buying opens the credit shop rather than purchasing directly.
        waitFor("credit shop") { activity.navController.currentDestination!!.id == R.id.creditFragment }
    }
}
