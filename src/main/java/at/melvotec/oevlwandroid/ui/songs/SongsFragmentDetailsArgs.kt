/*
 * Moves the one required argument of the song details screen, a SongDO, into and out of a Bundle
 * under the key "song". toBundle stores it as Parcelable or Serializable, depending on SongDO's
 * declared type. fromBundle reads it back and throws IllegalArgumentException when the entry is
 * missing or null, so the destination always gets a non-null song.
 */
package at.melvotec.oevlwandroid.ui.songs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import at.melvotec.oevlwandroid.data.domain.SongDO
import java.io.Serializable

public data class SongsFragmentDetailsArgs(
    public val song: SongDO
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SongDO::class.java)) {
      result.putParcelable("song", this.song as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SongDO::class.java)) {
      result.putSerializable("song", this.song as Serializable)
    } else {
      throw UnsupportedOperationException(SongDO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SongsFragmentDetailsArgs {
      // The Bundle uses this class loader when it unmarshals the stored SongDO.
      bundle.classLoader = SongsFragmentDetailsArgs::class.java.classLoader
      val __song : SongDO?
      if (bundle.containsKey("song")) {
        if (Parcelable::class.java.isAssignableFrom(SongDO::class.java) ||
            Serializable::class.java.isAssignableFrom(SongDO::class.java)) {
          // The stored value is read the same way whichever form toBundle wrote, and it is cast
          // back to SongDO.
          __song = bundle.get("song") as SongDO?
        } else {
          throw UnsupportedOperationException(SongDO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__song == null) {
          throw IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue")
      }
      return SongsFragmentDetailsArgs(__song)
    }
  }
}
