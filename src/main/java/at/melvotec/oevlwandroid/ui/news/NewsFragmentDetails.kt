/*
 * Renders one news item received as the "news" navigation argument: its date, title, body and,
 * optionally, an image loaded with Glide. The image path decides the branch. A path containing
 * "news/" is appended to a fixed base URL and loaded with a listener that hides the image view on
 * failure and shows it on success. Any other path hides the view at once. The container's bottom
 * padding differs between the two branches.
 */
package at.melvotec.oevlwandroid.ui.news

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.FragmentNewsDetailsBinding
import at.melvotec.oevlwandroid.util.parseDate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class NewsFragmentDetails : Fragment(R.layout.fragment_news_details) {

    private var _binding: FragmentNewsDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Reads the fragment's arguments through NewsFragmentDetailsArgs.fromBundle, so a missing or
     * null "news" throws when args is first read.
     */
    private val args by navArgs<NewsFragmentDetailsArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentNewsDetailsBinding.bind(view)
        // Read once into a local so the Glide callbacks use this view's binding object directly
        // rather than the getter, which throws once onDestroyView has set _binding to null.
        val binding = binding
        val news = args.news

        // if the news item contains an image, display it ...
        if (news.imagePath.contains("news/")) {
            // For example, an imagePath of "news/a.jpg" is loaded from the base URL, while
            // "img/a.jpg" or an empty path takes the else branch.
            val imageUrl =
                "https://media-storage.example/" + news.imagePath
            val options = RequestOptions()
                .transform(CenterInside(), RoundedCorners(16))

            Glide.with(binding.newsImage).load(imageUrl).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // if the image can't be loaded, don't display the image view
                        binding.newsImage.visibility = View.GONE
                        // Returning false lets Glide go on with its default failure handling on
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Set explicitly so the view is shown whenever a load succeeds, whatever
                        // its visibility was before.
                        binding.newsImage.visibility = View.VISIBLE
                        return false
                    }
                }).apply(options)
                .into(binding.newsImage)
            // These padding values are raw pixels; the bottom is 40 with an image and 30 without
            // one.
            binding.newsContainer.setPadding(0, 20, 0, 40)
        } else {
            binding.newsImage.visibility = View.GONE
            binding.newsContainer.setPadding(0, 20, 0, 30)
        }

        // set up the data content
        binding.newsDate.text = parseDate(news.date)
        binding.newsTitle.text = news.title
        binding.newsBody.text = news.description
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
