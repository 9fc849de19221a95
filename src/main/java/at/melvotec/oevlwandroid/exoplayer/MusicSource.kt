package at.melvotec.oevlwandroid.exoplayer

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.api.AmplifyRepo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The albums' samples that MusicService plays: one item per album that has a sample, with the
 * album id as media id and the sample's address on the storage server as media uri.
 */
class MusicSource @Inject constructor(
    private val repo: AmplifyRepo,
    @ApplicationContext private val context: Context
) {
    private var samples: List<MediaMetadataCompat>? = null

    /**
     * Reads the albums once and keeps their samples; a failed read throws and is tried again on
     * the next call.
     */
    suspend fun getSamples(): List<MediaMetadataCompat> = samples ?: run {
        val storageUrl = context.getString(R.string.storage_base_url)
        repo.getAllAlbums().filter { it.samplePath.isNotEmpty() }.map { album ->
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, album.id)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, album.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, album.artist)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, storageUrl + album.samplePath)
                .build()
        }.also { samples = it }
    }
}
