/*
 * Copies a DataStore user-album link into a serializable song value whose fields are all non-null.
 */
package at.melvotec.oevlwandroid.data.domain

import com.amplifyframework.datastore.generated.model.OEVLWUserAlbumLink
import java.io.Serializable

/**
 * Each null field of the link becomes an empty string; the id is passed through as it is.
 */
data class SongDO(
    val id: String,
    val title: String,
    val album: String,
    val artist: String,
    val imagePath: String,
    val dataPath: String,
    val audioPath: String,
    val tag: String
) : Serializable{
    //constructor from Album
    constructor(album: OEVLWUserAlbumLink):this(
        album.id,
        album.oeTitle?:"",
        album.oeAlbum?:"",
        album.oeArtist?:"",
        album.oeImagePath?:"",
        album.oeDataPath?:"",
        album.oeAudioPath?:"",
        album.oeTag?:""
    )
}
