/*
 * Shows the list of push notifications held by an activity-scoped PushViewModel. The fragment
 * observes the model's notifications LiveData and switches between a loading state, the list in
 * PushRecycler and a logged error. Each onStart asks the model to reload.
 */
package at.melvotec.oevlwandroid.ui.notifications

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.api.NetworkResult
import at.melvotec.oevlwandroid.databinding.FragmentPushBinding

class PushFragment : Fragment(R.layout.fragment_push) {
    private var _binding: FragmentPushBinding? = null
    /**
     * Non-null view of _binding; it is valid only between onViewCreated and onDestroyView, and it
     * throws if read outside that window.
     */
    private val binding get() = _binding!!
    private lateinit var pushAdapter: PushRecycler

    /**
     * Scoped to the host activity, so the last result outlives this fragment's view and is
     * replayed at once to the new observer when the view is recreated.
     */
    private val pushViewModel: PushViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentPushBinding.bind(view)
        pushAdapter = PushRecycler()

        // Tied to the view lifecycle, so the observer is removed before onDestroyView clears the
        // binding.
        pushViewModel.notifications.observe(viewLifecycleOwner) { response ->
            binding.apply {
                if (response is NetworkResult.Success) {
                    pushAdapter.setPushList(response.data!!)
                    pushRecycler.adapter = pushAdapter
                    progressBar.visibility = View.GONE
                    infoText.visibility = View.GONE
                } else if (response is NetworkResult.Error) {
                    progressBar.visibility = View.GONE
                    infoText.visibility = View.GONE
                    Log.i("NetworkResult Notifications", "error ${response.message}")
                } else if (response is NetworkResult.Loading) {
                    progressBar.visibility = View.VISIBLE
                    infoText.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        pushViewModel.refreshNotifications()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
