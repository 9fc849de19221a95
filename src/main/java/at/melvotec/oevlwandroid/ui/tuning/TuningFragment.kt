/*
 * Plays tuning tones: each child of scaleContainer carries a tag naming a raw audio resource, and
 * tapping it hands that resource to a shared ExoPlayer. The player is built and released in paired
 * lifecycle callbacks: onStart/onStop on API 24 and above, onResume/onPause below. playTone uses
 * the player, so taps only work while it exists between those pairs.
 */
package at.melvotec.oevlwandroid.ui.tuning

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.view.children
import androidx.fragment.app.Fragment

import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.FragmentTuningBinding

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util

class TuningFragment : Fragment(R.layout.fragment_tuning){

    private var _binding: FragmentTuningBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var audioPlayer: SimpleExoPlayer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentTuningBinding.bind(view)

        binding.scaleContainer.children.forEach {
            it.setOnClickListener {
                // the view's tag names the raw tone resource to play
                val resourceString = it.tag.toString()
                // getIdentifier returns 0 when no raw resource has that name.
                playTone(resources.getIdentifier(resourceString, "raw", context?.packageName))
            }
        }

    }



    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("InlinedApi")
    private fun initExoPlayer(): FragmentTuningBinding {
        binding.apply {
            // A new player is built on every call, replacing the reference released by the
            // matching release callback.
            audioPlayer = SimpleExoPlayer.Builder(requireContext()).build()
            toneleiterExoplayer.player = audioPlayer
            // Prepared before any media item is set; playWhenReady lets playback begin once the
            // player has something to play.
            audioPlayer.prepare()
            audioPlayer.playWhenReady = true
            return binding
        }
    }

    /**
     * A released player cannot be reused, so initExoPlayer builds a fresh one next time.
     */
    private fun releaseExoPlayer(): SimpleExoPlayer {
        audioPlayer.stop()
        audioPlayer.release()
        return audioPlayer
    }

    private fun playTone(resId: Int){
        val uri = RawResourceDataSource.buildRawResourceUri(resId)
        val mediaItem = MediaItem.Builder().setUri(uri).build()
        // Replaces whatever item the player held before.
        audioPlayer.setMediaItem(mediaItem)
    }

    override fun onStart() {
        super.onStart()
        // From API 24 the fragment can stay visible while paused in multi-window mode, so the
        // player lives from onStart to onStop.
        if(Util.SDK_INT >= Build.VERSION_CODES.N)
            initExoPlayer()
    }

    @SuppressLint("InlinedApi")
    override fun onResume() {
        super.onResume()
        // Below API 24 the player lives from onResume to onPause instead, matching the onPause
        // release.
        if(Util.SDK_INT < Build.VERSION_CODES.N)
            initExoPlayer()
    }

    @SuppressLint("InlinedApi")
    override fun onPause() {
        super.onPause()
        if(Util.SDK_INT < Build.VERSION_CODES.N)
            releaseExoPlayer()
    }

    override fun onStop() {
        super.onStop()
        if(Util.SDK_INT >= Build.VERSION_CODES.N)
            releaseExoPlayer()
    }
}
