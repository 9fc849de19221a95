/*
 * Provides the navigation action from the news list to the details screen. It pairs the action id
 * with a Bundle holding the chosen NewsDO under "news", the key that
 * NewsFragmentDetailsArgs.fromBundle reads. The class has a private constructor, so callers use
 * the companion factory.
 */
package at.melvotec.oevlwandroid.ui.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.domain.NewsDO
import java.io.Serializable

class NewsFragmentDirections private constructor() {
    private data class ActionNewsFragmentToNewsFragmentDetails(
        val news: NewsDO,
    ) : NavDirections {
        /**
         * This must match an action id in the navigation graph, or navigate will fail.
         */
        override val actionId: Int = R.id.action_newsFragment_to_newsFragmentDetails

        /**
         * A new Bundle is built on every read, using the same Parcelable-first choice as
         * NewsFragmentDetailsArgs.toBundle.
         */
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

    companion object {
        /**
         * Returns the NavDirections interface so the private action class stays hidden from
         * callers.
         */
        fun actionNewsFragmentToNewsFragmentDetails(news: NewsDO): NavDirections =
                ActionNewsFragmentToNewsFragmentDetails(news)
    }
}
