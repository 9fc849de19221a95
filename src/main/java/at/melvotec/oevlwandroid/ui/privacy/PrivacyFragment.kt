package at.melvotec.oevlwandroid.ui.privacy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.FragmentPrivacyBinding
import at.melvotec.oevlwandroid.util.makeLinks

class PrivacyFragment : Fragment(R.layout.fragment_privacy) {
    private var _binding: FragmentPrivacyBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentPrivacyBinding.bind(view)

        // Each link string is used twice: as the visible text passed to makeLinks and, separately,
        // as the literal inside its listener. Changing one without the other shows one address and
        // opens another.
        val link1 = "https://society-a.example/impressum/"
        val private1 = View.OnClickListener {
            // Every listener follows the same pattern: ACTION_VIEW with the address as its data.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://society-a.example/impressum/")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }

        val link2 = "http://www.music-archive.example"
        val private2 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://www.music-archive.example")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }

        // The query string is part of the displayed text, so the id and status parameters are
        // shown to the user as well as opened.
        val link3 = "https://www.privacyshield.gov/participant?id=a2zt000000001L5AAI&status=Active"
        val private3 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.privacyshield.gov/participant?id=a2zt000000001L5AAI&status=Active")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }

        val link4 = "http://tools.google.com/dlpage/gaoptout?hl=de"
        val private4 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://tools.google.com/dlpage/gaoptout?hl=de")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }

        val link5 = "https://policies.google.com/technologies/ads"
        val private5 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://policies.google.com/technologies/ads")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }

        val link6 = "https://adssettings.google.com/authenticated"
        val private6 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://adssettings.google.com/authenticated")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }

        val link7 = "http://www.music-region.example"
        val private7 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://www.music-region.example")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }
        val link8 = "https://www.google.com/policies/privacy/"
        val private8 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.google.com/policies/privacy/")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }
        val link9 = "https://adssettings.google.com/authenticated"
        val private9 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://adssettings.google.com/authenticated")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }
        // The whole label consists of link1, and makeLinks then receives that same string as the
        // text to link.
        binding.privacyLink.text = link1
        makeLinks(binding.privacyLink, Pair(link1, private1))
        // The text is assigned before any makeLinks call on this view. Links 2 to 9 are then
        // applied one at a time to the same view, each pairing a display string with its own
        // listener.
        binding.privacyInfo.text = privacyInfo()
        makeLinks(binding.privacyInfo, Pair(link2, private2))
        makeLinks(binding.privacyInfo, Pair(link3, private3))
        makeLinks(binding.privacyInfo, Pair(link4, private4))
        makeLinks(binding.privacyInfo, Pair(link5, private5))
        makeLinks(binding.privacyInfo, Pair(link6, private6))
        makeLinks(binding.privacyInfo, Pair(link7, private7))
        makeLinks(binding.privacyInfo, Pair(link8, private8))
        makeLinks(binding.privacyInfo, Pair(link9, private9))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Same as in the partner screen: the binding must not outlive the view it was bound to.
        _binding = null
    }
}
