/*
 * Runs the home screen. Once the view exists, it binds the layout, subscribes to the shop and news
 * view models, and wires taps to navigation. Each onStart asks both view models to refresh. The
 * observers then fill the album list and the lead news item from the results: loading shows a
 * progress bar, and errors are only logged. Album taps come back through the
 * HomeRecycler.OnSongClicked callback and open the album details with that album as the argument.
 */
package at.melvotec.oevlwandroid.ui.home

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.api.NetworkResult
import at.melvotec.oevlwandroid.data.domain.AlbumDO
import at.melvotec.oevlwandroid.databinding.FragmentHomeBinding
import at.melvotec.oevlwandroid.ui.news.NewsViewModel
import at.melvotec.oevlwandroid.ui.shop.ShopViewModel
import at.melvotec.oevlwandroid.util.network.ConnectivityManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.amplifyframework.core.Amplify
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home), HomeRecycler.OnSongClicked {

    /**
     * Set only between onViewCreated and onDestroyView, where it is cleared so the fragment holds
     * no reference to a destroyed view.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read outside that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    /**
     * Scoped to the activity, so these view models and their last results outlive this fragment.
     */
    private val shopViewModel: ShopViewModel by activityViewModels()
    private lateinit var homeAdapter: HomeRecycler

    private val newsViewModel: NewsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentHomeBinding.bind(view)

        // Passes this fragment as the listener, so album taps land in onClick below.
        homeAdapter = HomeRecycler(this)

        binding.apply {
            // Observing with viewLifecycleOwner stops updates when the view is destroyed, so
            // binding is not read after it is cleared.
            shopViewModel.albums.observe(viewLifecycleOwner, Observer { result ->
                if (result is NetworkResult.Success) {
                    homeAdapter.setHomeAlbumsList(result.data!!)
                    // The list stays empty until the first Success, and each later Success
                    // replaces the list and reattaches the same adapter.
                    homeRecycler.adapter = homeAdapter
                    progressBar.isVisible = false
                    infoText.isVisible = false
                } else if (result is NetworkResult.Error) {
                    // On error, the progress bar and info text keep their last visibility.
                    Log.i("NetworkResult HomeScreen", "error " + result.message)
                } else if (result is NetworkResult.Loading) {
                    progressBar.isVisible = true
                    infoText.isVisible = true
                }
            })

            newsViewModel.news.observe(viewLifecycleOwner, Observer { result ->
                if (result is NetworkResult.Success) {
                    // Only the first news item is shown. A null or empty list returns early and
                    // leaves the previous title and image in place.
                    val newsDO = result.data?.firstOrNull()
                    when (newsDO) {
                        null -> return@Observer
                        else -> {
                            homeNewsTitle.setText(newsDO.title)

                            // A path containing "news/" is loaded from the remote host, with the
                            // placeholder as the error fallback. Any other path shows the
                            // placeholder directly.
                            if (newsDO.imagePath.contains("news/")) {
                                val imageURL =
                                    "https://images.example/" + newsDO.imagePath

                                homeNewsImage.load(imageURL) {
                                    crossfade(true)
                                    error(R.drawable.placeholder_3)
                                    transformations(RoundedCornersTransformation(25F))
                                }
                            } else homeNewsImage.load(R.drawable.placeholder_3) {
                                crossfade(true)
                                transformations(RoundedCornersTransformation(25F))
                            }
                        }
                    }
                } else if (result is NetworkResult.Error) {
                    Log.i("NetworkResult HomeScreen", "error " + result.message)
                } else if (result is NetworkResult.Loading) {

                }
            })

            homeEvents.setOnClickListener {
                findNavController().navigate(R.id.eventsFragment)
            }

            homeNewsContainer.setOnClickListener {
                findNavController().navigate(R.id.newsFragment)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onDestroyView.
        connectivityManager.registerConnectionObserver(this)

        // Only logs the sign-in state, and the result does not change the screen.
        Amplify.Auth.fetchAuthSession(
            { Log.i("[Authentication]", "User (${Amplify.Auth.currentUser?.username}) is logged in = ${it.isSignedIn}") },
            { Log.e("[Authentication]", it.localizedMessage ?: "Error error?") }
        )

        // Refreshing on every start gives the observers fresh results each time the screen becomes
        // visible.
        newsViewModel.refreshNews()
        shopViewModel.refreshShop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        connectivityManager.unregisterConnectionObserver(this)
        _binding = null
    }

    /**
     * Navigates with the generated action, which stores the album in the argument bundle under
     * "album".
     */
    override fun onClick(song: AlbumDO) {
        val action = HomeFragmentDirections.actionHomeFragmentToShopFragmentDetails(song)
        findNavController().navigate(action)
    }
}
