/*
 * Shows owned songs in a RecyclerView from a private copy that setSongsList replaces as a whole,
 * redrawing every row. Each holder sets its click listener once, when it is created, and at tap
 * time reads the song at its adapter position, so recycled rows report the song they show. Binding
 * picks a URL for .png or .jpg paths, else the placeholder.
 */
package at.melvotec.oevlwandroid.ui.songs

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.domain.SongDO
import at.melvotec.oevlwandroid.databinding.RecyclerSongsCellBinding
import com.bumptech.glide.Glide

/**
 * Rows of the owned songs: image, title, artist and the play icon where the song has audio; a tap
 * hands the song to the listener.
 */
class SongsRecycler(private val listener: OnSongClickListener) :
    RecyclerView.Adapter<SongsRecycler.SongsHolder>() {

    private var songs: List<SongDO> = emptyList()

    inner class SongsHolder(val binding: RecyclerSongsCellBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION while the row is removed or before the layout that follows a data
                // change; such taps do nothing.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onSongClick(songs[position])
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSongsList(list: List<SongDO>) {
        // Copied, so changes to the caller's list cannot shift rows under the adapter.
        songs = list.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongsHolder {
        val binding = RecyclerSongsCellBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SongsHolder(binding)
    }

    override fun onBindViewHolder(holder: SongsHolder, position: Int) {
        val song = songs[position]
        holder.binding.songsSongTitle.text = song.title
        holder.binding.songsSongArtist.text = song.artist
        // An empty audioPath hides the icon.
        holder.binding.songsPlayIcon.isVisible = song.audioPath.isNotEmpty()
        // The same rule and host as the song details screen.
        val image: Any =
            if (song.imagePath.contains(".png") || song.imagePath.contains(".jpg"))
                "https://media-bucket.example/" + song.imagePath
            else R.drawable.placeholder_3
        // Binding to the view lets a later load replace an earlier one on a recycled row; failures
        // show the placeholder.
        Glide.with(holder.binding.songsSongImage)
            .load(image)
            .placeholder(R.drawable.placeholder_3)
            .error(R.drawable.placeholder_3)
            .into(holder.binding.songsSongImage)
    }

    /**
     * Zero until setSongsList is called.
     */
    override fun getItemCount(): Int = songs.size
}
