/*
 * Holds one album as a Serializable value object, built from the generated OEVLWAlbum model.
 */
package at.melvotec.oevlwandroid.data.domain

import com.amplifyframework.datastore.generated.model.OEVLWAlbum
import java.io.Serializable

data class AlbumDO(
	val id: String,
	val title: String,
	val imagePath:String,
	val price:String,
	val priceValue: Double,
	val samplePath:String,
	val artist:String,
	val tag: String,
	val dataPath: String,
): Serializable {
	constructor(album: OEVLWAlbum): this(
		id = album.id,
		title = album.oeTitle ?: "",
		imagePath = album.oeImagePath ?: "",
		price = album.oePrice ?: "",
		priceValue = album.oePriceValue.toDouble(),
		samplePath = album.oeSamplePath ?: "",
		artist = album.oeArtist ?: "",
		tag = album.oeTag ?: "",
		dataPath = album.oeDataPath ?: ""
	)
}
