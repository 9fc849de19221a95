/*
 * Runs a media browser service whose session exposes an ExoPlayer to clients. On create it builds
 * an active session, publishes the session token and mirrors each batch of player events into the
 * session's playback state through updateSession. Clients browse a single root whose children are
 * the samples from MusicSource, and they start a sample by media id through SessionCallback, which
 * loads that sample's uri into the player. currentMediaId is shared: the callback sets it and
 * updateSession reports it. On destroy the coroutine scope is cancelled before the session and
 * player are released.
 */
package at.melvotec.oevlwandroid.exoplayer

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.os.bundleOf
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Plays the albums' samples from MusicSource in a media session that MusicServiceConnection
 * controls.
 */
@AndroidEntryPoint(MediaBrowserServiceCompat::class)
class MusicService : Hilt_MusicService() {

    @Inject
    lateinit var dataSourceFactory: DefaultDataSourceFactory

    @Inject
    lateinit var exoPlayer: SimpleExoPlayer

    @Inject
    lateinit var musicSource: MusicSource

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Dispatchers.Main makes the
     * launched blocks touch the player and session on the main thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private lateinit var mediaSession: MediaSessionCompat

    /** The album whose sample is in the player. */
    private var currentMediaId: String? = null

    override fun onCreate() {
        // The injected fields are filled during super.onCreate, so they are only used after it.
        super.onCreate()
        mediaSession = MediaSessionCompat(this, TAG).apply {
            setCallback(SessionCallback())
            isActive = true
        }
        // Setting sessionToken lets connecting browsers reach this session.
        sessionToken = mediaSession.sessionToken
        exoPlayer.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) = updateSession()
        })
        // Publishes a state at once, so the session has one before the first player event arrives.
        updateSession()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?) =
        BrowserRoot(ROOT_ID, null)

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // detach lets the result be sent after this method returns, because the list is only known
        // once the coroutine finishes.
        result.detach()
        serviceScope.launch {
            // A failed read sends an empty list rather than leaving the client without an answer.
            // parentId is not checked, so any parent gets the sample list.
            val samples = try {
                musicSource.getSamples()
            } catch (e: Exception) {
                Log.e(TAG, "Samples could not be read", e)
                emptyList()
            }
            result.sendResult(samples.map {
                MediaBrowserCompat.MediaItem(it.description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
            }.toMutableList())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling first stops pending launches from touching the session and player after they
        // are released.
        serviceScope.cancel()
        mediaSession.release()
        exoPlayer.release()
    }

    /**
     * Hands the player's state on to the session: playing while it plays or buffers with play
     * requested, with the album id and the sample's duration in its extras.
     */
    private fun updateSession() {
        // For example, READY with playWhenReady false maps to PAUSED, and IDLE with a player error
        // maps to ERROR.
        val state = when (exoPlayer.playbackState) {
            Player.STATE_READY ->
                if (exoPlayer.playWhenReady) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
            Player.STATE_BUFFERING ->
                if (exoPlayer.playWhenReady) PlaybackStateCompat.STATE_BUFFERING else PlaybackStateCompat.STATE_PAUSED
            Player.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
            else -> if (exoPlayer.playerError != null) PlaybackStateCompat.STATE_ERROR else PlaybackStateCompat.STATE_NONE
        }
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)
                .setState(state, exoPlayer.currentPosition, if (exoPlayer.isPlaying) 1f else 0f)
                .setExtras(bundleOf(
                    MediaMetadataCompat.METADATA_KEY_MEDIA_ID to currentMediaId,
                    MediaMetadataCompat.METADATA_KEY_DURATION to exoPlayer.duration
                ))
                .build()
        )
    }

    private inner class SessionCallback : MediaSessionCompat.Callback() {
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            serviceScope.launch {
                val sample = try {
                    // An unknown id or a failed read ends the launch with nothing changed.
                    musicSource.getSamples().find { it.description.mediaId == mediaId }
                } catch (e: Exception) {
                    Log.e(TAG, "Samples could not be read", e)
                    null
                } ?: return@launch
                val uri = Uri.parse(sample.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
                // The id and metadata are set before the new source is loaded, so the updates
                // caused by prepare already report the new album.
                currentMediaId = mediaId
                mediaSession.setMetadata(sample)
                exoPlayer.setMediaSource(
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
                )
                exoPlayer.prepare()
                // Playback begins once the player is ready, and the listener then moves the
                // session to PLAYING.
                exoPlayer.playWhenReady = true
            }
        }

        override fun onPlay() {
            // Only playWhenReady changes here; with nothing prepared, playback does not start.
            exoPlayer.playWhenReady = true
        }

        override fun onPause() {
            exoPlayer.playWhenReady = false
        }
    }

    companion object {
        private const val TAG = "MusicService"
        private const val ROOT_ID = "samples"
    }
}
