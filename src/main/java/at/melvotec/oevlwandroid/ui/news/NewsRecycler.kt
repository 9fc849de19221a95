/*
 * Adapter for news rows. setNewsList replaces the list and redraws all rows. Each bind sets the
 * texts, shows or hides the image view, and either starts a Glide load or clears one. Each
 * holder's click listener reads the item at click time.
 */
package at.melvotec.oevlwandroid.ui.news

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.domain.NewsDO
import at.melvotec.oevlwandroid.databinding.RecyclerNewsCellBinding
import at.melvotec.oevlwandroid.util.parseDate
import com.bumptech.glide.Glide

/**
 * News rows: title, date and, where the path holds one, the image; a tap hands the news item to
 * the listener.
 */
class NewsRecycler(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<NewsRecycler.NewsHolder>() {

    private var newsList: List<NewsDO> = emptyList()

    inner class NewsHolder(val binding: RecyclerNewsCellBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // Clicks on a row being removed, or during a pending update, have NO_POSITION and
                // are ignored.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(newsList[position])
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(news: NewsDO)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewsList(list: List<NewsDO>) {
        // The copy keeps the caller's later edits from changing what the rows show.
        newsList = list.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsHolder {
        val binding = RecyclerNewsCellBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NewsHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsHolder, position: Int) {
        val news = newsList[position]
        holder.binding.newsTitle.text = news.title
        holder.binding.newsDate.text = parseDate(news.date)
        // The same rule as the details screen: only paths containing "news/" hold an image.
        val hasImage = news.imagePath.contains("news/")
        // Visibility is set on every bind, because a recycled row may come from an item in the
        // other state.
        holder.binding.newsImage.isVisible = hasImage
        if (hasImage) {
            // A failed load shows the same placeholder that is shown while loading.
            Glide.with(holder.binding.newsImage)
                .load("https://media-storage.example/" + news.imagePath)
                .placeholder(R.drawable.placeholder_3)
                .error(R.drawable.placeholder_3)
                .into(holder.binding.newsImage)
        } else {
            // Clearing cancels any load still pending from the row's previous item, so that image
            // cannot land in the hidden view.
            Glide.with(holder.binding.newsImage).clear(holder.binding.newsImage)
        }
    }

    override fun getItemCount(): Int = newsList.size
}
