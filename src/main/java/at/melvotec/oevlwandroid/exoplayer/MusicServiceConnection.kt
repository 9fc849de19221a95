/*
 * Keeps one app-wide connection to MusicService. The browser connects as soon as the object is
 * constructed. onConnected builds a MediaControllerCompat from the session token, forwards each
 * playback state into playbackState and then sets isConnected to true. transportControls reads
 * that controller, so callers must wait for isConnected before using it.
 */
package at.melvotec.oevlwandroid.exoplayer

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Connects to MusicService through a MediaBrowserCompat and hands on its transport controls and
 * its playback state.
 */
@Singleton
class MusicServiceConnection @Inject constructor(@ApplicationContext context: Context) {

    private val _isConnected = MutableLiveData(false)
    val isConnected: LiveData<Boolean>
        get() = _isConnected

    /**
     * Starting with EMPTY_PLAYBACK_STATE gives observers a non-null state before the connection
     * exists.
     */
    private val _playbackState = MutableLiveData(EMPTY_PLAYBACK_STATE)
    val playbackState: LiveData<PlaybackStateCompat>
        get() = _playbackState

    private lateinit var mediaController: MediaControllerCompat

    /** Available once isConnected is true. */
    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls

    private val mediaBrowser: MediaBrowserCompat = MediaBrowserCompat(
        context,
        ComponentName(context, MusicService::class.java),
        object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                // mediaBrowser is read inside its own initializer's callback. This works because
                // connecting is asynchronous, so onConnected runs after the property has been
                // assigned.
                val controller = MediaControllerCompat(context, mediaBrowser.sessionToken)
                controller.registerCallback(object : MediaControllerCompat.Callback() {
                    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                        // A null state is replaced by the empty one, so playbackState never emits
                        // null.
                        _playbackState.value = state ?: EMPTY_PLAYBACK_STATE
                    }
                })
                // The controller is stored before isConnected turns true, so observers reacting to
                // true find it set.
                mediaController = controller
                _playbackState.value = controller.playbackState ?: EMPTY_PLAYBACK_STATE
                _isConnected.value = true
            }

            override fun onConnectionSuspended() {
                // mediaController keeps the old controller here; only the flag changes.
                _isConnected.value = false
            }

            override fun onConnectionFailed() {
                _isConnected.value = false
            }
        },
        null
    ).apply { connect() }

    companion object {
        private val EMPTY_PLAYBACK_STATE: PlaybackStateCompat = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
            .build()
    }
}
