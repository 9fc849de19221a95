/*
 * Carries the single required album argument for the shop details screen and converts it to and
 * from a Bundle. toBundle stores the album under the "album" key as Parcelable or Serializable,
 * whichever AlbumDO implements. fromBundle reads it back and throws if the key is missing or holds
 * null.
 */
package at.melvotec.oevlwandroid.ui.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import at.melvotec.oevlwandroid.data.domain.AlbumDO
import java.io.Serializable

data class ShopFragmentDetailsArgs(
    val album: AlbumDO
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopFragmentDetailsArgs {
            // Uses this class's loader so the bundle can resolve app classes when reading the
            // album.
            bundle.classLoader = ShopFragmentDetailsArgs::class.java.classLoader
            val __album : AlbumDO?
            if (bundle.containsKey("album")) {
                if (Parcelable::class.java.isAssignableFrom(AlbumDO::class.java) ||
                    Serializable::class.java.isAssignableFrom(AlbumDO::class.java)) {
                    __album = bundle.get("album") as AlbumDO?
                } else {
                    throw UnsupportedOperationException(AlbumDO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails, because album is non-null.
                if (__album == null) {
                    throw IllegalArgumentException("Argument \"album\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"album\" is " +
                        "missing and does not have an android:defaultValue")
            }
            return ShopFragmentDetailsArgs(__album)
        }
    }
}
