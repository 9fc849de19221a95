/*
 * Shows a list of partners and opens a partner's url when it is tapped. On each start the fragment
 * asks the activity-scoped PartnerViewModel to refresh. On each Success from its LiveData, the
 * fragment hands the list to PartnerRecycler and sets that as the adapter. Error results are only
 * logged, and Loading does nothing.
 */
package at.melvotec.oevlwandroid.ui.partner

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.api.NetworkResult
import at.melvotec.oevlwandroid.data.domain.Partner
import at.melvotec.oevlwandroid.databinding.FragmentPartnerBinding

class PartnerFragment : Fragment(R.layout.fragment_partner), PartnerRecycler.OnItemClickListener {
    private var _binding: FragmentPartnerBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * The ViewModel is scoped to the host activity, so this instance and its last value outlive
     * the fragment's view.
     */
    private val partnerViewModel: PartnerViewModel by activityViewModels()
    private lateinit var partnerAdapter: PartnerRecycler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPartnerBinding.bind(view)
        partnerAdapter = PartnerRecycler(this)

        binding.apply {
            partnerRecycler.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.orange_200))
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
            // On the next view, LiveData delivers its latest value again.
            partnerViewModel.partner.observe(viewLifecycleOwner) {
                when (it) {
                    is NetworkResult.Success -> {
                        partnerAdapter.setPartnerList(it.data!!)
                        partnerRecycler.adapter = partnerAdapter
                    }
                    is NetworkResult.Error -> {
                        Log.i("NetworkResult News", "error " + it.message)

                    }
                    is NetworkResult.Loading -> {

                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        partnerViewModel.refreshPartner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClick(partner: Partner) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(partner.url))
        startActivity(intent)
    }
}
