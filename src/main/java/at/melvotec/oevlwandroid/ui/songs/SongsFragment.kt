/*
 * Shows the user's songs in a searchable list and sends taps to the login, code or song detail
 * screens. The activity-scoped songs view model holds the two source flags, supplies the
 * owned-albums LiveData and builds filtered lists. Every checkbox or search change rebuilds the
 * adapter's list from filteredAlbums with the current query text. onStart reloads songs only when
 * the auth session reports a signed-in user, and the observer turns each result into a loading,
 * error or list state. The binding is usable only between onViewCreated and onDestroyView.
 */
package at.melvotec.oevlwandroid.ui.songs

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.api.NetworkResult
import at.melvotec.oevlwandroid.data.domain.SongDO
import at.melvotec.oevlwandroid.databinding.FragmentSongsBinding
import at.melvotec.oevlwandroid.ui.menu.MenuCodeViewModel
import at.melvotec.oevlwandroid.ui.menu.showUser
import com.amplifyframework.core.Amplify
import kotlinx.coroutines.launch

class SongsFragment : Fragment(R.layout.fragment_songs), OnSongClickListener {
    
    private var _binding: FragmentSongsBinding? = null
    /**
     * The non-null getter throws once onDestroyView has cleared _binding, so it may only be read
     * while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var songsAdapter: SongsRecycler
    /**
     * activityViewModels gives every fragment of the host activity the same instance, so the
     * checkbox flags and loaded songs outlive this fragment's view.
     */
    private val songsViewModel: SongsViewModel by activityViewModels()
    private val codeViewModel: MenuCodeViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentSongsBinding.bind(view)

        // The fragment passes itself as the click listener, so row taps arrive in onSongClick.
        songsAdapter = SongsRecycler(this)

        binding.loginLayout.showUser(viewLifecycleOwner, codeViewModel)

        binding.apply {
            // At least one of the two sources always stays selected
            songCheckboxSample.setOnCheckedChangeListener{btn,checked->
                songsViewModel.sampleC = checked
                // Unchecking sample while data is off re-checks data, which fires the data
                // listener first (dataC becomes true and the list is rebuilt), and then this
                // listener rebuilds the list once more.
                if(!songsViewModel.dataC && !songsViewModel.sampleC){
                    songCheckboxData.isChecked = true
                }
                // The current search text is reapplied so that changing a source keeps the filter,
                // and a null query becomes an empty string.
                val searchTxt = songsSearch.query?.toString() ?: ""
                songsAdapter.setSongsList(songsViewModel.filteredAlbums(searchTxt))
                songsRecycler.adapter = songsAdapter
            }
            songCheckboxData.setOnCheckedChangeListener{btn,checked->
                songsViewModel.dataC = checked
                if(!songsViewModel.dataC && !songsViewModel.sampleC){
                    songCheckboxSample.isChecked = true
                }
                val searchTxt = songsSearch.query?.toString() ?: ""
                songsAdapter.setSongsList(songsViewModel.filteredAlbums(searchTxt))
                songsRecycler.adapter = songsAdapter
            }

            songsSearch.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
                // Holds the last text seen, so a change event that repeats it does nothing; after
                // submitting "abc", a change event with "abc" is skipped.
                var oldtext = ""
                override fun onQueryTextSubmit(query: String?): Boolean {
                    oldtext = query ?: ""
                    songsAdapter.setSongsList(songsViewModel.filteredAlbums(query ?: ""))
                    songsRecycler.adapter = songsAdapter
                    // Returning false leaves the search view's default submit handling in place.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    if(oldtext != newText){
                        songsAdapter.setSongsList(songsViewModel.filteredAlbums(newText ?: ""))
                        songsRecycler.adapter = songsAdapter
                    }
                    oldtext = newText ?: ""
                    return false
                }
            })

            songsViewModel.ownedAlbums.observe(viewLifecycleOwner) { networkResult ->
                if (networkResult is NetworkResult.Success) {
                    // Success shows the full result without the current query or source flags
                    // applied, and the !! throws if the result carries null data.
                    songsAdapter.setSongsList(networkResult.data!!)
                    songsRecycler.adapter = songsAdapter
                    progressBar.visibility = View.GONE
                    infoText.visibility = View.GONE
                    pleaseLogin.visibility = View.GONE
                    pleaseLoginButton.visibility = View.GONE
                } else if (networkResult is NetworkResult.Error) {
                    pleaseLogin.visibility = View.VISIBLE
                    pleaseLogin.text = getString(R.string.no_songs)
                    pleaseLoginButton.visibility = View.VISIBLE

                    progressBar.visibility = View.GONE
                    infoText.visibility = View.GONE

                    Log.i("NetworkResult Songs","error ${networkResult.message}")
                } else if (networkResult is NetworkResult.Loading) {
                    progressBar.visibility = View.VISIBLE
                    infoText.visibility = View.VISIBLE

                    // While loading, the auth session decides whether the login prompt is shown.
                    // The view changes are launched in lifecycleScope, whose dispatcher is the
                    // main thread, so they run there whatever thread the callback uses.
                    Amplify.Auth.fetchAuthSession({
                        if(!it.isSignedIn){
                            lifecycleScope.launch {
                                progressBar.visibility = View.GONE
                                infoText.visibility = View.GONE
                                pleaseLogin.visibility = View.VISIBLE
                                pleaseLoginButton.visibility = View.VISIBLE
                            }
                        } else {
                            lifecycleScope.launch {
                                pleaseLogin.visibility = View.GONE
                                pleaseLoginButton.visibility = View.GONE
                            }
                        }
                    }, { Log.e("[Authentication]", "Failed to fetch auth session > ${it.localizedMessage}") })
                }
            }

            loginLayout.userName.setOnClickListener{
                findNavController().navigate(R.id.loginFragment)
            }
            loginLayout.userIcon.setOnClickListener{
                findNavController().navigate(R.id.loginFragment)
            }
            loginLayout.userMoney.setOnClickListener{
                findNavController().navigate(R.id.codeFragment)
            }
            loginLayout.userCashIcon.setOnClickListener{
                findNavController().navigate(R.id.codeFragment)
            }
            pleaseLoginButton.setOnClickListener{
              lifecycleScope.launch{
                  findNavController().navigate(R.id.loginFragment)
              }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Credit is refreshed on every start, whatever the sign-in state.
        codeViewModel.refreshCredit()

        Amplify.Auth.fetchAuthSession(
            {
                // When signed out no reload is requested, so the observer keeps showing its last
                // state.
                if (it.isSignedIn) {
                    songsViewModel.refreshSongs()
                }
            },
            { Log.e("[Authentication]", "Failed to fetch auth session > ${it.localizedMessage}") }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no view references are held after the view is destroyed.
        _binding = null
    }

    override fun onSongClick(song: SongDO) {
        // The tapped song is passed as the argument of the generated navigation action to the
        // details screen.
        findNavController().navigate(SongsFragmentDirections.actionSongsFragmentToSongsFragmentDetails(song))
    }

}
