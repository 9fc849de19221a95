/*
 * Shows the main menu: a list of labelled icons, a login header tied to the credit view model, and
 * taps that navigate to other screens. The view model is activity-scoped, so fragments of the same
 * activity share one instance and its credit and user name. onStart triggers a refresh each time
 * the fragment starts, for example when returning from the login screen. Menu rows report taps as
 * their label text, and onItemClick compares that text with the same string resources to pick a
 * navigation destination.
 */
package at.melvotec.oevlwandroid.ui.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.FragmentMenuBinding

class MenuFragment: Fragment(R.layout.fragment_menu), MenuRecycler.OnItemClickListener {
    private var _binding: FragmentMenuBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView. Reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * LinkedHashMap keeps insertion order, so adapter position 0 is the first label put in
     * fillMenuMap, position 1 the second, and so on.
     */
    private val menuMap: LinkedHashMap<String,Int> = LinkedHashMap()
    private lateinit var menuAdapter: MenuRecycler
    private val codeViewModel: MenuCodeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMenuBinding.bind(view)

        //Recycler View
        fillMenuMap()
        menuAdapter = MenuRecycler(menuMap, this)
        binding.menuRecycler.adapter = menuAdapter

        // viewLifecycleOwner is passed instead of the fragment, so anything bound to it ends when
        // the view is destroyed.
        binding.loginLayout.showUser(viewLifecycleOwner, codeViewModel)

        //GIF to Shop
        binding.gif.setOnClickListener {
            findNavController().navigate(R.id.shopFragment)
        }
        //Login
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
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only once, so credits and user name reload after returning from
        // other screens.
        codeViewModel.refreshCredit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references that the binding holds once the view is gone.
        _binding = null
    }

    /**
     * Keys are the localized labels. If two labels resolved to the same text, the later put would
     * replace the earlier and the menu would show one row fewer.
     */
    private fun fillMenuMap(){
        menuMap[getString(R.string.label_news)] = R.drawable.ic_news_white
        menuMap[getString(R.string.label_song_requests)] = R.drawable.ic_liederanfrage_white
        menuMap[getString(R.string.label_partner)] = R.drawable.icon_partner
        menuMap[getString(R.string.label_push_archive)] = R.drawable.ic_pusharchiv_white
        menuMap[getString(R.string.label_share)] = R.drawable.ic_weiterleiten_white
        menuMap[getString(R.string.label_contact)] = R.drawable.ic_kontakt_white
        menuMap[getString(R.string.label_privacy)] = R.drawable.ic_datenschutz_white
        menuMap[getString(R.string.label_impressum)] = R.drawable.ic_impressum_white
    }

    /**
     * Matching is by label text: a tap on the row whose key equals label_news navigates to
     * newsFragment. A string that matches no branch causes no navigation.
     */
    override fun onItemClick(destination: String) {
        if (destination == getString(R.string.label_news)){
            findNavController().navigate(R.id.newsFragment)
        }
        else if (destination == getString(R.string.label_song_requests)) {
            findNavController().navigate(R.id.requestsFragment)
        }
        else if (destination == getString(R.string.label_partner)) {
            findNavController().navigate(R.id.partnerFragment)
        }
        else if (destination == getString(R.string.label_push_archive)) {
            findNavController().navigate(R.id.pushFragment)
        }
        else if (destination == getString(R.string.label_share)) {
            findNavController().navigate(R.id.shareFragment)
        }
        else if (destination == getString(R.string.label_contact)) {
            findNavController().navigate(R.id.contactFragment)
        }
        else if (destination == getString(R.string.label_privacy)) {
            findNavController().navigate(R.id.privacyFragment)
        }
        else if (destination == getString(R.string.label_impressum)) {
            findNavController().navigate(R.id.impressumFragment)
        }
        else if (destination == "Home") {
            findNavController().navigate(R.id.homeFragment)
        }
        else if (destination == "Meine Lieder") {
            findNavController().navigate(R.id.songsFragment)
        }
        else if (destination == "Events") {
            findNavController().navigate(R.id.eventsFragment)
        }
        else if (destination == "Tonleiter") {
            findNavController().navigate(R.id.tuningFragment)
        }
        else if (destination == getString(R.string.label_credit)) {
            findNavController().navigate(R.id.creditFragment)
        }
        else if (destination == getString(R.string.label_credit_show)) {
            findNavController().navigate(R.id.codeFragment)
        }
    }
}
