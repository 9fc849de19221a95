package at.melvotec.oevlwandroid.ui.shop

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.api.NetworkResult
import at.melvotec.oevlwandroid.data.domain.AlbumDO
import at.melvotec.oevlwandroid.databinding.FragmentShopBinding
import at.melvotec.oevlwandroid.ui.menu.MenuCodeViewModel
import at.melvotec.oevlwandroid.ui.menu.showUser

/**
 * Fragment for the shop navigation item
 */
class ShopFragment : Fragment(R.layout.fragment_shop), ShopRecycler.OnAlbumClickListener {
    private var _binding: FragmentShopBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the album list and checkbox state outlive this fragment's view
     * and are shared with other fragments.
     */
    private val shopViewModel : ShopViewModel by activityViewModels()
    private val codeViewModel : MenuCodeViewModel by activityViewModels()
    private lateinit var shopAdapter : ShopRecycler

    /**
     * display list of albums offered, in case it's the first start, information about welcome card is read, too.
     * If not dismissed, it is shown. Upon starting shop up to date album information is read from bands and shown
     * as a list
     * They can be tapped (onAlbumClick) to navigate to more information
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        _binding = FragmentShopBinding.bind(view)
        // Recreated with each view, so a returning fragment never keeps the adapter of a destroyed
        // view.
        shopAdapter = ShopRecycler(this)

        binding.loginLayout.showUser(viewLifecycleOwner, codeViewModel)

        // read preferences wheter the welcome card is shown or not
        if (preferences.getBoolean("shopWelcomeDismissed",false)) {
            binding.shopWelcomeLayout.root.visibility = View.GONE
        } else
        {
            binding.shopWelcomeLayout.root.visibility = View.VISIBLE
        }

        binding.shopWelcomeLayout.closeBtn.setOnClickListener {
            val editor = preferences.edit()
            editor.putBoolean("shopWelcomeDismissed", true)
            // commit writes synchronously, so the dismissal is stored before the card is hidden.
            editor.commit()
            binding.shopWelcomeLayout.root.visibility = View.GONE
        }

        // read new shop data from bands
        shopViewModel.albums.observe(viewLifecycleOwner) { result ->
            if (result is NetworkResult.Success) {
                // Success is expected to carry data; a null payload here throws.
                shopAdapter.setAlbumsList(result.data!!)
                binding.shopRecycler.adapter = shopAdapter
                binding.progressBar.visibility = View.GONE
                binding.infoText.visibility = View.GONE
            } else if (result is NetworkResult.Error) {
                binding.progressBar.visibility = View.GONE
                binding.infoText.visibility = View.GONE
                Log.i("NetworkResult Shop", "error ${result.message}")
            } else if (result is NetworkResult.Loading) {
                binding.progressBar.visibility = View.VISIBLE
                binding.infoText.visibility = View.VISIBLE
            }
        }

        // Checkbox which displays sample albums
        binding.shopCheckboxSample.setOnCheckedChangeListener{
            _,isChecked -> shopViewModel.sampleC = isChecked
            // always display some albums
            if (!shopViewModel.dataC && !shopViewModel.sampleC) binding.shopCheckboxData.isChecked = true
            // adapt the list
            shopAdapter.setAlbumsList(shopViewModel.filteredAlbums(binding.shopSearch.query?.toString() ?: ""))
            binding.shopRecycler.adapter = shopAdapter
        }
        // Checkbox which displays data albums
        binding.shopCheckboxData.setOnCheckedChangeListener{
            _,isChecked -> shopViewModel.dataC = isChecked
            // always show some albums
            if (!shopViewModel.dataC && !shopViewModel.sampleC) binding.shopCheckboxSample.isChecked = true
            // adapt album list
            shopAdapter.setAlbumsList(shopViewModel.filteredAlbums(binding.shopSearch.query?.toString() ?: ""))
            binding.shopRecycler.adapter = shopAdapter
        }

        // searchview on topbar, displays a list of albums according to search txt
        binding.shopSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            var oldtext = ""
            override fun onQueryTextSubmit(query: String?): Boolean {
                oldtext = query ?: ""
                shopAdapter.setAlbumsList(shopViewModel.filteredAlbums(query ?: ""))
                binding.shopRecycler.adapter = shopAdapter
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            // search on any character typed
            override fun onQueryTextChange(newText: String?): Boolean {
                val text = newText ?: ""
                // Submitting also fires a change with the same text in some cases; comparing to
                // the last text skips a second identical filter.
                if (oldtext != newText) {
                    shopAdapter.setAlbumsList(shopViewModel.filteredAlbums(text))
                    binding.shopRecycler.adapter = shopAdapter
                }
                oldtext = text
                return false
            }

        } )

        // button for navigating to login
        binding.loginLayout.userName.setOnClickListener{findNavController().navigate(R.id.loginFragment)}
        binding.loginLayout.userIcon.setOnClickListener{findNavController().navigate(R.id.loginFragment)}

        // button for navigating to cash codes
        binding.loginLayout.userMoney.setOnClickListener {  findNavController().navigate(R.id.codeFragment) }
        binding.loginLayout.userCashIcon.setOnClickListener {  findNavController().navigate(R.id.codeFragment) }
    }

    override fun onStart() {
        super.onStart()
        codeViewModel.refreshCredit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    /**
     * Goes to album details fragment, as argument the album is passed to navController
     */
    override fun onAlbumClick(album: AlbumDO) {
        // The album travels as a navigation argument and is restored by
        // ShopFragmentDetailsArgs.fromBundle.
        val directions = ShopFragmentDirections.actionShopFragmentToShopFragmentDetails(album)
        findNavController().navigate(directions)
    }

}
