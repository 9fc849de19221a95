/*
 * The Fragment constructor inflates this fragment's layout. onViewCreated binds to that view and
 * wires two buttons: one opens a mail app addressed to the office, and the other opens the dialer
 * with the number filled in. If no app handles either intent, a short error toast appears instead.
 */
package at.melvotec.oevlwandroid.ui.requests

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.FragmentRequestsBinding

/**
 * Song requests go through the contact routes: a mail to the office, or the dialer with its
 * number.
 */
class RequestsFragment : Fragment(R.layout.fragment_requests) {

    private var _binding: FragmentRequestsBinding? = null
    /**
     * The binding is valid only between onViewCreated and onDestroyView; outside that window the
     * !! throws.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind is used rather than inflate, because the view already exists.
        _binding = FragmentRequestsBinding.bind(view)

        with(binding) {
            contact1.setOnClickListener {
                try {
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        // ACTION_SENDTO with mailto: data limits the choice to mail apps.
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("office@archive.example"))
                    }
                    startActivity(emailIntent)
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                    Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
                }
            }
            contact2.setOnClickListener {
                try {
                    val callIntent = Intent(Intent.ACTION_DIAL).apply {
                        // ACTION_DIAL only fills in the number and the user places the call, so no
                        // call permission is needed.
                        data = Uri.parse("tel:+43/1/555 0100")
                    }
                    startActivity(callIntent)
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                    Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone but the fragment may live on, so the binding is dropped to release its
        // views.
        _binding = null
    }
}
