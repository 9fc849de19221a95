package at.melvotec.oevlwandroid.ui.shop

import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import at.melvotec.oevlwandroid.data.domain.AlbumDO
import at.melvotec.oevlwandroid.exoplayer.MusicServiceConnection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Plays an album's sample through MusicServiceConnection and tells whether it plays and how far.
 */
@HiltViewModel
class SampleSongViewModel @Inject constructor(
    private val musicServiceConnection: MusicServiceConnection
) : ViewModel() {

    val isConnected: LiveData<Boolean>
        get() = musicServiceConnection.isConnected

    val playbackState: LiveData<PlaybackStateCompat>
        get() = musicServiceConnection.playbackState

    /** The service names the album whose sample it holds in its state's extras. */
    private fun isCurrent(album: AlbumDO) =
        playbackState.value?.extras?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == album.id

    /** True while the album's sample plays or loads to play. */
    fun isPlaying(album: AlbumDO): Boolean {
        val state = playbackState.value?.state
        return isCurrent(album) &&
                (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING)
    }

    /** How far the album's sample has played, in percent. */
    fun progress(album: AlbumDO): Int {
        val state = playbackState.value ?: return 0
        val duration = state.extras?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0L
        if (!isCurrent(album) || duration <= 0L) return 0
        // The state holds the position at its last update; while playing it moves on at its speed.
        val position = state.position +
                ((SystemClock.elapsedRealtime() - state.lastPositionUpdateTime) * state.playbackSpeed).toLong()
        return (position * 100 / duration).toInt().coerceIn(0, 100)
    }

    /** Pauses the album's sample when it plays, resumes it when paused, else starts it. */
    fun playOrPause(album: AlbumDO) {
        if (isConnected.value != true) return
        val controls = musicServiceConnection.transportControls
        when {
            isPlaying(album) -> controls.pause()
            isCurrent(album) && playbackState.value?.state == PlaybackStateCompat.STATE_PAUSED -> controls.play()
            else -> controls.playFromMediaId(album.id, null)
        }
    }

    /** Pauses the album's sample if it plays. */
    fun pause(album: AlbumDO) {
        if (isPlaying(album)) musicServiceConnection.transportControls.pause()
    }
}
