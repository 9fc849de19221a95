/*
 * Builds the navigation request that takes a song from the songs list to its details screen. The
 * companion factory wraps the song in a NavDirections. Each read of arguments writes the song into
 * a new Bundle under "song", which SongsFragmentDetailsArgs.fromBundle reads on the receiving
 * side.
 */
package at.melvotec.oevlwandroid.ui.songs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.domain.SongDO
import java.io.Serializable

class SongsFragmentDirections private constructor() {
  private data class ActionSongsFragmentToSongsFragmentDetails(
          public val song: SongDO
  ) : NavDirections {
    override public val actionId: Int
      get() = R.id.action_songsFragment_to_songsFragmentDetails

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses SongDO's declared class. Parcelable is preferred over Serializable, and a
        // type with neither throws when the arguments are read.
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
  }

  companion object {
    public fun actionSongsFragmentToSongsFragmentDetails(song: SongDO): NavDirections =
            ActionSongsFragmentToSongsFragmentDetails(song)
  }
}
