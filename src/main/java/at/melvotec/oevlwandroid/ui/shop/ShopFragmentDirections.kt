/*
 * Builds the navigation request that takes an album from the shop screen to its details screen.
 * Callers get a NavDirections from the companion factory. The navigation controller then reads
 * actionId and arguments, and arguments builds a new Bundle on each read with the album under the
 * key "album".
 */
package at.melvotec.oevlwandroid.ui.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.domain.AlbumDO
import java.io.Serializable

class ShopFragmentDirections private constructor() {
  private data class ActionShopFragmentToShopFragmentDetails(
          public val album: AlbumDO
  ) : NavDirections {
    override public val actionId: Int
      get() = R.id.action_shopFragment_to_shopFragmentDetails

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on AlbumDO's declared class, not on the runtime object. Parcelable is
        // checked first, so a type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AlbumDO::class.java)) {
          result.putParcelable("album", this.album as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlbumDO::class.java)) {
          result.putSerializable("album", this.album as Serializable)
        } else {
          throw UnsupportedOperationException(AlbumDO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionShopFragmentToShopFragmentDetails(album: AlbumDO): NavDirections =
            ActionShopFragmentToShopFragmentDetails(album)
  }
}
