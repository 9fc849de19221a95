/*
 * Adapter for album cells. setHomeAlbumsList replaces the held list and redraws every row.
 * onBindViewHolder fills a cell from the album at its position. The click listener in each holder
 * looks up the album at click time, so a recycled holder reports the album it now shows.
 */
package at.melvotec.oevlwandroid.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.domain.AlbumDO
import at.melvotec.oevlwandroid.databinding.RecyclerHomeCellBinding
import coil.load
import coil.transform.RoundedCornersTransformation

/**
 * Albums on the home screen: image, title and artist; a tap hands the album to the listener.
 */
class HomeRecycler(private val listener: OnSongClicked) :
    RecyclerView.Adapter<HomeRecycler.HomeHolder>() {

    /**
     * The adapter holds its own copy, so later changes to the caller's list only reach it through
     * the next set call.
     */
    private var albums: List<AlbumDO> = emptyList()

    inner class HomeHolder(val binding: RecyclerHomeCellBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION occurs while the item is being removed or an update is pending, and
                // such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onClick(albums[position])
                }
            }
        }
    }

    interface OnSongClicked {
        fun onClick(song: AlbumDO)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setHomeAlbumsList(list: List<AlbumDO>) {
        albums = list.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeHolder {
        val binding = RecyclerHomeCellBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomeHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeHolder, position: Int) {
        val album = albums[position]
        holder.binding.homeSongTitle.text = album.title
        holder.binding.homeArtistName.text = album.artist
        // Only paths naming a .png or .jpg file are fetched, as on the song details screen.
        if (album.imagePath.contains(".png") || album.imagePath.contains(".jpg")) {
            holder.binding.homeSongImage.load(IMAGE_HOST + album.imagePath) {
                crossfade(true)
                placeholder(R.drawable.placeholder_3)
                error(R.drawable.placeholder_3)
                // Both branches round the corners with radius 25, so fetched and placeholder
                // images look alike.
                transformations(RoundedCornersTransformation(25F))
            }
        } else holder.binding.homeSongImage.load(R.drawable.placeholder_3) {
            transformations(RoundedCornersTransformation(25F))
        }
    }

    override fun getItemCount(): Int = albums.size

    companion object {
        private const val IMAGE_HOST = "https://media-bucket.example/"
    }
}
