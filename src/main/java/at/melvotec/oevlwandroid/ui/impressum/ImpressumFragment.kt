/*
 * Shows two contact blocks as text and makes their phone numbers, mail addresses and web addresses
 * tappable, handing each off to a mail app, the dialer or a browser. onViewCreated binds the view,
 * sets each text and then passes substrings of it, each paired with a click listener, to
 * makeLinks. Each listener starts an implicit intent and catches ActivityNotFoundException, so a
 * device with no matching app shows a short error toast instead of crashing.
 */
package at.melvotec.oevlwandroid.ui.impressum

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.FragmentImpressumBinding
import at.melvotec.oevlwandroid.util.makeLinks

class ImpressumFragment : Fragment(R.layout.fragment_impressum) {

    /**
     * Holds the view binding only while the view exists; it is null before onViewCreated and after
     * onDestroyView.
     */
    private var _binding: FragmentImpressumBinding? = null

    /**
     * Non-null accessor for view callbacks; reading it while _binding is null throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentImpressumBinding.bind(view)

        with(binding) {
            // The text is assigned before the makeLinks calls because each call is given a
            // substring of it; every key string below is copied exactly from volksliedInfo(), so
            // the two must be edited together.
            volksliedInfo.text = volksliedInfo()
            volksliedInfo.makeLinks(
                "office@partner.example" to View.OnClickListener {
                    try {
                        // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps;
                        // the recipient goes in EXTRA_EMAIL as a String array rather than in the
                        // URI.
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse("mailto:")
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("office@partner.example"))
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles the intent; the toast reports this while the user stays on the
                        // screen.
                        e.printStackTrace()
                        Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
                    }
                })
            volksliedInfo.makeLinks(
                "+43/1/555 0102" to View.OnClickListener {
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:+43/1/555 0102")
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
                    }
                })
            volksliedInfo.makeLinks(
                "www.partner.example" to View.OnClickListener {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("http://www.partner.example")
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
                    }
                })
            // Same order as above: text first, then four makeLinks calls covering one mail
            // address, two phone numbers and one web address.
            melvotecInfo.text = melvotecInfo()
            melvotecInfo.makeLinks(
                "office@maker.example" to View.OnClickListener {
                    try {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse("mailto:")
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("office@maker.example"))
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
                    }
                })
            melvotecInfo.makeLinks(
                "+43 (0)1 5550100" to View.OnClickListener {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:+43 (0)1 5550100")
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
                    }
                })
            melvotecInfo.makeLinks(
                "+43 (0)1 5550101" to View.OnClickListener {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:+43 (0)1 5550101")
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
                    }
                })
            melvotecInfo.makeLinks(
                "www.maker.example" to View.OnClickListener {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("http://www.maker.example")
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
                    }
                })
            // A fixed literal rather than a value read from the build, so it has to be edited by
            // hand.
            versionInfo.text = "1.0.0"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the reference so the fragment, which can outlive its view, does not keep the
        // destroyed views alive.
        _binding = null
    }
}

/**
 * Entries are separated by blank lines; the phone, mail and web strings here must match the
 * makeLinks keys exactly.
 */
private fun melvotecInfo(): String =
    "Beispielsoft KG\nMusterstraße 1\n1000 Musterstadt\n\nTel: +43 (0)1 5550100\n\nMob: +43 (0)1 5550101\n\nMail: office@maker.example\n\nWeb: www.maker.example"

/**
 * Ends with a trailing newline; its phone, mail and web strings are the ones matched by the first
 * three makeLinks calls.
 */
private fun volksliedInfo(): String =
    "Musterverein Beispiel\nBeispielgasse 2, 1000 Musterstadt\n\nT: +43/1/555 0102\n\nMail: office@partner.example\n\nWeb: www.partner.example\n"
