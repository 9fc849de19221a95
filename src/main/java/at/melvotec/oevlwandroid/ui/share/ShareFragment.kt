/*
 * Hands a fixed text to other apps: onViewCreated binds the view and wires the button to a
 * plain-text ACTION_SEND intent, and onDestroyView drops the binding again.
 */
package at.melvotec.oevlwandroid.ui.share

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.FragmentShareBinding

/**
 * Shares the text that share_msg shows through the system chooser.
 */
class ShareFragment : Fragment(R.layout.fragment_share) {

    private var _binding: FragmentShareBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentShareBinding.bind(view)

        binding.shareButton.setOnClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg_text))
                type = "text/plain"
            }
            // Wrapping in a chooser with a null title shows the system's default heading and asks
            // for a target app on every tap.
            startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
