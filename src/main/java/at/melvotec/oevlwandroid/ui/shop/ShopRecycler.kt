/*
 * Shows albums in a RecyclerView from a private copy that setAlbumsList replaces and redraws as a
 * whole. onBindViewHolder fills each row and picks a URL or the placeholder for its image. Each
 * holder sets its click listener once, when it is created, and finds its album through its current
 * adapter position at tap time, so recycled rows report the album they show.
 */
package at.melvotec.oevlwandroid.ui.shop

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.domain.AlbumDO
import at.melvotec.oevlwandroid.databinding.RecyclerShopCellBinding
import com.bumptech.glide.Glide

/**
 * Shop rows: image, title, artist, the play icon where the album has a sample and the lyrics mark
 * where it has a data file; a tap hands the album to the listener.
 */
class ShopRecycler(private val listener: OnAlbumClickListener) :
    RecyclerView.Adapter<ShopRecycler.ShopHolder>() {

    private var albums: List<AlbumDO> = emptyList()

    /**
     * Inner, so the click handler reads the adapter's current list.
     */
    inner class ShopHolder(val binding: RecyclerShopCellBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION while the row is being removed or before the next layout after a
                // data change; such taps are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onAlbumClick(albums[position])
                }
            }
        }
    }

    interface OnAlbumClickListener {
        fun onAlbumClick(album: AlbumDO)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAlbumsList(list: List<AlbumDO>) {
        // The copy keeps the rows stable when the caller later changes its own list.
        albums = list.toList()
        // Rebinds every row without item animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopHolder {
        val binding = RecyclerShopCellBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShopHolder(binding)
    }

    override fun onBindViewHolder(holder: ShopHolder, position: Int) {
        val album = albums[position]
        holder.binding.shopSongTitle.text = album.title
        holder.binding.shopSongArtist.text = album.artist
        holder.binding.shopPlayIcon.isVisible = album.samplePath.isNotEmpty()
        holder.binding.tvLyrics.isVisible = album.dataPath.isNotEmpty()
        // Only paths naming a .png or .jpg file are fetched, as on the song details screen.
        val image: Any =
            if (album.imagePath.contains(".png") || album.imagePath.contains(".jpg"))
                // "a.png" becomes IMAGE_HOST + "a.png"; "a.gif" shows the placeholder without a
                // request.
                IMAGE_HOST + album.imagePath
            else R.drawable.placeholder_3
        // The placeholder shows while loading, and also when loading fails.
        Glide.with(holder.binding.shopSongImage)
            .load(image)
            .placeholder(R.drawable.placeholder_3)
            .error(R.drawable.placeholder_3)
            .into(holder.binding.shopSongImage)
    }

    override fun getItemCount(): Int = albums.size

    companion object {
        private const val IMAGE_HOST = "https://media-bucket.example/"
    }
}
