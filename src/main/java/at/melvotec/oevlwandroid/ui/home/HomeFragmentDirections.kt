/*
 * Builds the navigation actions that leave the home screen, and each action carries one domain
 * object packed into a Bundle. The action types are private, so the companion factories are the
 * only way to create them. The navigation controller reads actionId and arguments when navigate is
 * called, and that is the point where packing happens.
 */
package at.melvotec.oevlwandroid.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.domain.AlbumDO
import at.melvotec.oevlwandroid.data.domain.NewsDO
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToShopFragmentDetails(
    val album: AlbumDO
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_shopFragmentDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. A type that is neither throws only when the
        // arguments are read during navigation, not when the action is created.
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

  /**
   * Follows the same packing rules as the album action, under the key "news".
   */
  private data class ActionHomeFragmentToNewsFragmentDetails(
    val news: NewsDO
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_newsFragmentDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewsDO::class.java)) {
          result.putParcelable("news", this.news as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsDO::class.java)) {
          result.putSerializable("news", this.news as Serializable)
        } else {
          throw UnsupportedOperationException(NewsDO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories return NavDirections, so callers see only actionId and arguments.
   */
  companion object {
    fun actionHomeFragmentToShopFragmentDetails(album: AlbumDO): NavDirections =
        ActionHomeFragmentToShopFragmentDetails(album)

    fun actionHomeFragmentToNewsFragmentDetails(news: NewsDO): NavDirections =
        ActionHomeFragmentToNewsFragmentDetails(news)
  }
}
