package at.melvotec.oevlwandroid.ui.shop

import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import at.melvotec.oevlwandroid.*
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.util.ReflectionHelpers

// SCRATCH probe of the issue-6 helper; deleted after the run.
@Implements(MediaSession::class)
class RoutingMediaSession : ShadowMediaSession() {
    @RealObject lateinit var session: MediaSession
    @Implementation
    protected fun __constructor__(context: Context, tag: String, info: Bundle?) {
        org.robolectric.shadow.api.Shadow.invokeConstructor(MediaSession::class.java, session,
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Context::class.java, context),
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(String::class.java, tag),
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Bundle::class.java, info))
        last = session
    }
    companion object { var last: MediaSession? = null }
}

@Implements(MediaController.TransportControls::class)
class RoutingTransportControls {
    private fun cb(): MediaSession.Callback {
        val handler: Any = ReflectionHelpers.getField(RoutingMediaSession.last!!, "mCallback")
        return ReflectionHelpers.getField(handler, "mCallback")
    }
    @Implementation fun playFromMediaId(id: String, extras: Bundle?) = cb().onPlayFromMediaId(id, extras)
    @Implementation fun play() = cb().onPlay()
    @Implementation fun pause() = cb().onPause()
}

@RunWith(AppTestRunner::class)
@Config(shadows = [RoutingMediaSession::class, RoutingTransportControls::class])
class Issue6ProbeTest {
    @get:Rule val server = ServerRule()

    @Test
    fun probe() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val service = org.robolectric.Robolectric.buildService(at.melvotec.oevlwandroid.exoplayer.MusicService::class.java).create().get()
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, at.melvotec.oevlwandroid.exoplayer.MusicService::class.java),
            service.onBind(android.content.Intent(androidx.media.MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        org.robolectric.shadows.ShadowLog.stream = System.out
        val activity = startMain().get()
        val shop = activity.navigateTo(R.id.shopFragment)
        val list = shop.requireView().findViewById<RecyclerView>(R.id.shop_recycler)
        waitFor("albums") { (list.adapter?.itemCount ?: 0) > 0 }
        var row = -1
        waitFor("row") { list.tapRow(-1); row = (0 until list.adapter!!.itemCount).firstOrNull { p ->
            list.findViewHolderForAdapterPosition(p)?.itemView?.findViewById<TextView>(R.id.shop_song_title)?.text == "Zither Abend" } ?: -1; row >= 0 }
        list.tapRow(row)
        waitFor("details") { activity.navController.currentDestination!!.id == R.id.shopFragmentDetails && activity.currentFragment.view != null }
        val v = activity.currentFragment.requireView()
        println("PROBE hint visible=" + (v.findViewById<View>(R.id.samle_hint).visibility == View.VISIBLE))
        val play = v.findViewById<ImageButton>(R.id.music_play)
        try { waitFor("connected") { play.isEnabled } ; println("PROBE connected") } catch (e: Throwable) { println("PROBE not connected: $e") }
        play.performClick()
        try { waitFor("playing") { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); println("PROBE uri=" + service.exoPlayer.currentMediaItem?.playbackProperties?.uri + " st=" + service.exoPlayer.playbackState); play.contentDescription == activity.getString(R.string.pause) && service.exoPlayer.playbackState == 3 }; println("PROBE playing") } catch (e: Throwable) { println("PROBE not playing: $e") }
        val vm = androidx.lifecycle.ViewModelProvider(activity)[SampleSongViewModel::class.java]
        val conn = ReflectionHelpers.getField<at.melvotec.oevlwandroid.exoplayer.MusicServiceConnection>(vm, "musicServiceConnection")
        println("PROBE state=" + conn.playbackState.value + " extras=" + conn.playbackState.value?.extras?.keySet()?.map { it to conn.playbackState.value?.extras?.get(it) } + " uri=" + service.exoPlayer.currentMediaItem?.playbackProperties?.uri)
        val ctl = ReflectionHelpers.getField<Any>(conn, "mediaController") as android.support.v4.media.session.MediaControllerCompat
        println("PROBE extraBinder=" + ctl.sessionToken.extraBinder + " ctlstate=" + ctl.playbackState)
        println("PROBE desc=" + play.contentDescription + " progress=" + v.findViewById<android.widget.SeekBar>(R.id.musc_progress).progress)
        play.performClick()
        try { waitFor("paused") { play.contentDescription == activity.getString(R.string.play) }; println("PROBE paused") } catch (e: Throwable) { println("PROBE not paused: $e") }
    }

    @Test
    fun noBinding() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val activity = startMain().get()
        activity.navController.navigate(ShopFragmentDirections.actionShopFragmentToShopFragmentDetails(
            at.melvotec.oevlwandroid.data.domain.AlbumDO("album-3","t","","1 €",1.0,"","a","x","")))
        waitFor("details") { activity.currentFragment is ShopFragmentDetails && activity.currentFragment.view != null }
        val v = activity.currentFragment.requireView()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        println("PROBE2 hint=" + v.findViewById<View>(R.id.samle_hint).visibility + " controls=" + v.findViewById<View>(R.id.player_controls).visibility + " beilage=" + v.findViewById<View>(R.id.text_beilage).visibility + " buy=" + (v.findViewById<TextView>(R.id.buy_song).text))
        v.findViewById<View>(R.id.buy_song).performClick()
        waitFor("credit") { activity.navController.currentDestination!!.id == R.id.creditFragment }
        println("PROBE2 credit ok")
    }
}
