/*
 * Fills the detail views once from the album passed in the navigation arguments and wires the
 * login row and the buy button to navigation. The sample player runs on SampleSongViewModel: one
 * observer enables the button when the service connects, another switches icon, description and
 * spinner on each playback state, and a main-thread loop reads the progress every 200 ms. onStop
 * pauses the sample, and onDestroyView cancels the loop before it drops the binding.
 */
package at.melvotec.oevlwandroid.ui.shop

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.FragmentShopDetailsBinding
import at.melvotec.oevlwandroid.ui.menu.MenuCodeViewModel
import at.melvotec.oevlwandroid.ui.menu.showUser
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Details of an album in the shop: image, title, artist, price, and its sample played through
 * SampleSongViewModel.
 */
class ShopFragmentDetails : Fragment(R.layout.fragment_shop_details) {

    /**
     * The album must come in with the navigation to this screen; every view here and the pause in
     * onStop read it.
     */
    private val args: ShopFragmentDetailsArgs by navArgs()

    private val codeViewModel: MenuCodeViewModel by activityViewModels()
    /**
     * Scoped to the activity, so this screen shares the music service connection and its playback
     * state with other screens of the same activity.
     */
    private val sampleSongViewModel: SampleSongViewModel by activityViewModels()

    private var _binding: FragmentShopDetailsBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window it throws.
     */
    private val binding: FragmentShopDetailsBinding get() = _binding!!

    /**
     * Runs on the UI thread, so the progress loop may touch views; onDestroyView empties it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentShopDetailsBinding.bind(view)

        val album = args.album

        binding.songTitle.text = album.title
        binding.artistName.text = album.artist
        binding.buySong.text = getString(R.string.buy_song_price, album.price)
        binding.samleHint.isVisible = album.samplePath.isNotEmpty()
        // An empty samplePath hides both the hint and the controls, so no play request can be made
        // for an album without a sample.
        binding.playerControls.root.isVisible = album.samplePath.isNotEmpty()
        binding.textBeilage.isVisible = album.dataPath.isNotEmpty()

        // Images with neither ".png" nor ".jpg" in their path show the placeholder, as on the
        // song details screen.
        val interiorRadius = 16
        // CenterInside runs first, then RoundedCorners rounds the scaled image with a radius in
        // pixels.
        val options = RequestOptions()
            .transform(CenterInside(), RoundedCorners(interiorRadius))
        // The test is contains, not endsWith: "cover.jpg" and "cover.jpg.bak" are both fetched
        // from the host, while "cover.webp" shows the placeholder without a request.
        val image: Any =
            if (album.imagePath.contains(".png") || album.imagePath.contains(".jpg"))
                "https://media-bucket.example/" + album.imagePath
            else R.drawable.placeholder_3
        // A URL that fails to load also ends on the placeholder.
        Glide.with(binding.songImage)
            .load(image)
            .apply(options)
            .error(R.drawable.placeholder_3)
            .into(binding.songImage)

        // The credit shop is where credit for buying is had
        binding.buySong.setOnClickListener {
            findNavController().navigate(R.id.creditFragment)
        }

        //Login
        binding.loginLayout.showUser(viewLifecycleOwner, codeViewModel)
        // Name and icon lead to the login screen; the money and cash icons lead to code entry.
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
        // The button is dimmed and disabled until the music service is connected.
        sampleSongViewModel.isConnected.observe(viewLifecycleOwner) { connected ->
            binding.playerControls.musicPlay.isEnabled = connected
            // At 0.6 the button looks dimmed while it cannot be tapped.
            binding.playerControls.musicPlay.alpha = if (connected) 1f else 0.6f
        }
        sampleSongViewModel.playbackState.observe(viewLifecycleOwner) { state ->
            val playing = sampleSongViewModel.isPlaying(album)
            binding.playerControls.musicPlay.setImageResource(
                if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
            )
            binding.playerControls.musicPlay.contentDescription =
                getString(if (playing) R.string.pause else R.string.play)
            // Buffering for another album leaves playing false, so spinner and info text stay
            // hidden.
            val buffering = playing && state.state == PlaybackStateCompat.STATE_BUFFERING
            binding.progressBar.isVisible = buffering
            binding.infoText.isVisible = buffering
        }
        binding.playerControls.musicPlay.setOnClickListener {
            sampleSongViewModel.playOrPause(album)
        }

        // Updates the progress bar every 200 ms while the view exists
        var loop: () -> Unit = {}
        // The lambda reposts itself through the var; it cannot name itself while it is still being
        // declared.
        loop = {
            if (_binding != null) {
                binding.playerControls.muscProgress.progress = sampleSongViewModel.progress(album)
                handler.postDelayed(loop, 200)
            }
        }
        // The first update runs on the next pass of the main loop, after this method returns.
        handler.post(loop)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so credit bought on the credit or code screen shows on return.
        codeViewModel.refreshCredit()
    }

    override fun onStop() {
        super.onStop()
        // The sample plays only while its screen is shown
        sampleSongViewModel.pause(args.album)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback, which ends the progress loop before the
        // binding is cleared.
        handler.removeCallbacksAndMessages(null)
        _binding = null
    }
}
