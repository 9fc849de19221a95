/*
 * Shows one song passed in through navigation arguments: it downloads the song's audio into app
 * storage and its data file into the external cache with Amplify Storage, loads a cover image with
 * Glide, and shows the user's credit from the activity-scoped view model. The play button stays
 * disabled until the audio download succeeds and stores the local file path in `path`. Pressing
 * play hands that path to the ExoPlayer, and a main-thread handler loop then copies the playback
 * position onto a 0–100 seek bar. The player exists only between onStart/onResume and
 * onStop/onPause, chosen by SDK level.
 */
package at.melvotec.oevlwandroid.ui.songs

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.FragmentSongsDetailsBinding
import at.melvotec.oevlwandroid.ui.menu.MenuCodeViewModel
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.Util
import com.google.android.material.snackbar.Snackbar
import java.io.File
import kotlinx.coroutines.launch

class SongsFragmentDetails : Fragment(R.layout.fragment_songs_details) {

    /**
     * Non-null once a progress loop has started, and play only starts a loop while it is null;
     * each tick reschedules itself through this field, so clearing it in onPause stops the loop
     * and lets the next play start a new one.
     */
    var handler: Handler? = null

    private val args: SongsFragmentDetailsArgs by navArgs()

    private val codeViewModel: MenuCodeViewModel by activityViewModels()

    private var _binding: FragmentSongsDetailsBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any use outside that window throws from
     * the `!!`.
     */
    private val binding: FragmentSongsDetailsBinding get() = _binding!!

    /**
     * Assigned by initExoPlayer; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var songPlayer: SimpleExoPlayer

    /**
     * Empty until the audio download succeeds, then the absolute path of the local copy.
     */
    private var path = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSongsDetailsBinding.bind(view)

        val song = args.song

        //Player
        binding.playerControls.muscProgress.max = 100
        // The button is dimmed and disabled here and re-enabled only by the success callback, so
        // play cannot run with an empty path.
        if (song.audioPath.isNotEmpty()) {
            binding.playerControls.musicPlay.isEnabled = false
            binding.playerControls.musicPlay.alpha = 0.6f
            val localAudioFile =
                File(context?.filesDir.toString() + song.audioPath)
            // The storage key drops the first path segment, e.g. "/songs/a.mp3" splits to ["",
            // "songs", "a.mp3"] and becomes "songs/a.mp3", while the local file keeps the full
            // path under filesDir.
            Amplify.Storage.downloadFile(
                song.audioPath.split("/").drop(1).joinToString("/"),
                localAudioFile,
                StorageDownloadFileOptions.builder()
                    .accessLevel(StorageAccessLevel.PUBLIC)
                    .build(),
                {
                    Log.i("[Storage]", "Successfully downloaded: ${it.file.name}")
                    Log.i("[Storage]", it.file.absolutePath)
                    path = it.file.absolutePath
                    // The success callback may run off the main thread, so the button update is
                    // moved onto the fragment's lifecycle scope; the view may be gone by then.
                    lifecycleScope.launch {
                        _binding?.playerControls?.musicPlay?.isEnabled = true
                        _binding?.playerControls?.musicPlay?.alpha = 1f
                    }
                },
                {
                    Log.e(
                        "[Storage]",
                        "Download Failure",
                        it
                    )
                }
            )
        } else
            binding.playerControls.root.isVisible = false

        // Same key derivation as the audio, but the local copy goes under externalCacheDir, where
        // the test button's handler looks for it.
        if (song.dataPath.isNotEmpty()) {
            val localDataFile =
                File(context?.externalCacheDir.toString() + song.dataPath)
            Log.e("[BaseAPP]", song.dataPath)
            Amplify.Storage.downloadFile(
                song.dataPath.split("/").drop(1).joinToString("/"),
                localDataFile,
                StorageDownloadFileOptions.builder()
                    .accessLevel(StorageAccessLevel.PUBLIC)
                    .build(),
                {
                    Log.i("[Storage]", "Successfully downloaded: ${it.file.name}")
                    Log.i("[Storage]", it.file.absolutePath)
                },
                {
                    Log.e(
                        "[Storage]",
                        "Download Failure",
                        it
                    )
                }
            )
        } else
            binding.testButton.isVisible = false

        //Login
        codeViewModel.credit.observe(viewLifecycleOwner) { result ->
            val credits = result.data?.firstOrNull()
            // Uses only the first entry of the result; an empty or null list shows 0.0 formatted
            // through credit_value_format.
            binding.loginLayout.userMoney.text =
                getString(R.string.credit_value_format).format(credits?.credit ?: 0.0)
        }

        // Only paths containing ".png" or ".jpg" anywhere are fetched remotely; everything else
        // shows the placeholder with the same rounded-corner transform.
        if (!song.imagePath.contains(".png") && !song.imagePath.contains(".jpg")) {
            val interiorRadius = 16
            val options = RequestOptions()
                .transform(CenterInside(), RoundedCorners(interiorRadius))
            Glide.with(binding.songImage)
                .load(R.drawable.placeholder_3)
                .apply(options)
                .error(R.drawable.placeholder_3)
                .into(binding.songImage)
        } else {
            val linkPart = "https://media-bucket.example/"
            // The image path is appended as is, e.g. "covers/x.jpg" gives the bucket prefix
            // followed by "covers/x.jpg".
            val link = linkPart + song.imagePath
            val interiorRadius = 16
            val options = RequestOptions()
                .transform(CenterInside(), RoundedCorners(interiorRadius))
            Glide.with(binding.songImage)
                .load(link)
                .apply(options)
                .error(R.drawable.placeholder_3)
                .into(binding.songImage)
        }
        binding.songTitle.text = song.title
        binding.artistName.text = song.artist
        binding.testButton.setOnClickListener {
            // Rebuilds the same path the data download wrote to; if that download failed or has
            // not finished writing the file, the "could not be loaded" snackbar is shown.
            val file = File("${context?.externalCacheDir}${song.dataPath}")
            if (file.exists()) {
                try {
                    // getUriForFile throws IllegalArgumentException when no provider with this
                    // authority covers the file, which lands in the catch below.
                    val uri: Uri = FileProvider.getUriForFile(
                        it.context,
                        "${context?.applicationContext?.packageName}.provider",
                        file
                    )
                    val showPDF = Intent(Intent.ACTION_VIEW, uri)
                    // Without this flag the receiving app could not read the content URI.
                    showPDF.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context?.startActivity(showPDF)
                } catch (e: Exception) {
                    Log.e("[Storage]", "Faild to show PDF", e)
                    Snackbar.make(it, "Ein Fehler mit der Datei ist aufgetreten!", Snackbar.LENGTH_LONG)
                        .show()
                }
            } else {
                Snackbar.make(it, "Die Datei konnte nicht geladen werden!", Snackbar.LENGTH_LONG)
                    .show()
            }
        }

        // The name and user icon open the login screen; the credit text and cash icon open the
        // code screen.
        binding.loginLayout.userName.setOnClickListener {
            findNavController().navigate(R.id.loginFragment)
        }
        binding.loginLayout.userIcon.setOnClickListener {
            findNavController().navigate(R.id.loginFragment)
        }
        binding.loginLayout.userMoney.setOnClickListener {
            findNavController().navigate(R.id.codeFragment)
        }
        binding.loginLayout.userCashIcon.setOnClickListener {
            findNavController().navigate(R.id.codeFragment)
        }

        //Player
        binding.playerControls.musicPlay.setOnClickListener {
            Log.i("path test", path)
            // path is the absolute file path set by the audio download callback.
            val mediaItem = Uri.parse(path)
            this.play(mediaItem)
        }

        binding.playerControls.muscProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Maps the 0–100 bar to milliseconds, e.g. progress 25 with a 200000 ms
                    // duration seeks to 50000 ms; the fromUser check keeps the progress loop's own
                    // updates from triggering seeks.
                    val progressPosition: Long = (seekBar?.progress ?: 0) * (songPlayer.duration) / 100
                    songPlayer.seekTo(progressPosition)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                //Not needed
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //Not needed
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Builds a fresh player and attaches it to the view; playWhenReady makes playback start as
     * soon as play() prepares a media item.
     */
    private fun initExoPlayer() = binding.apply {
        songPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        songExoplayer.player = songPlayer
        songPlayer.playWhenReady = true
    }

    private fun releaseExoPlayer() = songPlayer.apply {
        stop()
        release()
    }

    /**
     * Each press replaces the media item and prepares again, but the progress loop is started only
     * once per handler.
     */
    private fun play(mediaItem: Uri?) {
        songPlayer.setMediaItem(MediaItem.Builder().setUri(mediaItem).build())
        songPlayer.prepare()
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
            // Updates the progress bar every 200 ms while the view exists
            var loop: () -> Unit = {}
            // The lambda reaches itself through the var; position 30000 of duration 120000 gives
            // progress 25, and rescheduling stops once the view or handler is gone.
            loop = {
                if (_binding != null) {
                    binding.playerControls.muscProgress.progress =
                        (songPlayer.currentPosition * 100 / songPlayer.duration).toInt()
                    handler?.postDelayed(loop, 200)
                }
            }
            handler?.post(loop)
        }
    }

    override fun onStart() {
        super.onStart()
        // From API 24 the player lives from onStart to onStop; below that from onResume to
        // onPause, so creation and release always pair on the same SDK branch.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            initExoPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            initExoPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the progress loop before the player may be released below.
        handler = null
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releaseExoPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releaseExoPlayer()
        }
    }
}
