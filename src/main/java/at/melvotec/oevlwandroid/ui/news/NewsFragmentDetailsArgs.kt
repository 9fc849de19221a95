/*
 * Holds the details screen's single required argument, a NewsDO stored under the key "news", and
 * converts it to and from a Bundle. toBundle stores the item as Parcelable if NewsDO implements
 * that interface, otherwise as Serializable, and throws if it implements neither. fromBundle
 * reverses this and rejects a missing key or a null value with IllegalArgumentException.
 */
package at.melvotec.oevlwandroid.ui.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import at.melvotec.oevlwandroid.data.domain.NewsDO
import java.io.Serializable

data class NewsFragmentDetailsArgs(
    val news: NewsDO,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsFragmentDetailsArgs {
            // Sets the class loader so the NewsDO class can be resolved when the bundle is
            // unparceled.
            bundle.setClassLoader(NewsFragmentDetailsArgs::class.java.classLoader)
            val __news : NewsDO?
            if (bundle.containsKey("news")) {
                if (Parcelable::class.java.isAssignableFrom(NewsDO::class.java) ||
                    Serializable::class.java.isAssignableFrom(NewsDO::class.java)) {
                    // bundle.get returns whichever form was stored, and it is cast back to NewsDO.
                    __news = bundle.get("news") as NewsDO?
                } else {
                    throw UnsupportedOperationException(NewsDO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected just like a missing key, because
                // news is non-null.
                if (__news == null) {
                    throw IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue")
            }
            return NewsFragmentDetailsArgs(__news)
        }
    }
}
