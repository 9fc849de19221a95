/*
 * Shows the news list in a recycler, driven by a NetworkResult stream from an activity-scoped view
 * model. Each time the fragment starts, it asks the view model to reload. The observer switches
 * the progress bar and info text according to the result state. A tapped item is handed to the
 * details screen through a navigation action that carries that item, and the binding exists only
 * between onViewCreated and onDestroyView.
 */
package at.melvotec.oevlwandroid.ui.news

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.api.NetworkResult
import at.melvotec.oevlwandroid.data.domain.NewsDO
import at.melvotec.oevlwandroid.databinding.FragmentNewsBinding

class NewsFragment : Fragment(R.layout.fragment_news), NewsRecycler.OnItemClickListener {
    /**
     * Scoped to the activity, so the same view model and its last result survive a trip to the
     * details screen and back.
     */
    private val newsViewModel: NewsViewModel by activityViewModels()

    private var _binding: FragmentNewsBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; the observer is tied to
     * viewLifecycleOwner, so it stops before _binding is cleared.
     */
    private val binding get() = _binding!!

    private lateinit var newsAdapter: NewsRecycler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentNewsBinding.bind(view)
        // The fragment itself is passed in as the item click listener.
        newsAdapter = NewsRecycler(this)

        // LiveData replays its current value to a new observer, so a fresh view renders the last
        // state (initially Loading) at once.
        newsViewModel.news.observe(viewLifecycleOwner) { news ->
            when (news) {
                is NetworkResult.Success -> {
                    newsAdapter.setNewsList(news.data!!)
                    // The adapter is attached to the recycler only after the first successful
                    // result.
                    binding.newsRecycler.adapter = newsAdapter
                    binding.progressBar.visibility = View.GONE
                    binding.infoText.visibility = View.GONE
                }
                is NetworkResult.Error -> {
                    binding.progressBar.visibility = View.GONE
                    binding.infoText.visibility = View.GONE
                    // On error both indicators are hidden and the message is only logged, not
                    // shown.
                    Log.i("NetworkResult News", "error ${news.message}")
                }
                is NetworkResult.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.infoText.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the details screen, so the list is
        // fetched again each time.
        newsViewModel.refreshNews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    override fun onItemClick(news: NewsDO) {
        // The chosen item travels to the details screen as the "news" argument in a Bundle.
        val action = NewsFragmentDirections.actionNewsFragmentToNewsFragmentDetails(news)
        findNavController().navigate(action)
    }
}
