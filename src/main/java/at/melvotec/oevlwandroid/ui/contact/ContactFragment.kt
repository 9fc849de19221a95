/*
 * Shows the contact details as text and turns the mail address, phone number and web address
 * inside it into clickable links. Each link builds an implicit intent for a mail draft, the dialer
 * or a browser view. If no installed app can handle that intent, the stack trace is printed and an
 * error toast is shown. The view binding exists only between onViewCreated and onDestroyView.
 */
package at.melvotec.oevlwandroid.ui.contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.FragmentContactBinding
import at.melvotec.oevlwandroid.util.makeLinks

class ContactFragment : Fragment(R.layout.fragment_contact) {

    private var _binding: FragmentContactBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, when the backing field is null.
     */
    private val binding: FragmentContactBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentContactBinding.bind(view)

        with(binding) {
            // Each string passed to makeLinks below appears word for word in this text.
            contactInfo.text = contactInfo()

            contactInfo.makeLinks(
                "office@archive.example" to View.OnClickListener {
                    try {
                        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                            // ACTION_SENDTO with a bare mailto: URI limits the choice to apps that
                            // handle mailto, and the recipient goes in EXTRA_EMAIL as an array.
                            data = Uri.parse("mailto:")
                            putExtra(
                                Intent.EXTRA_EMAIL,
                                arrayOf("office@archive.example")
                            )
                        }

                        startActivity(emailIntent)
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                        Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
                    }
                }
            )
            contactInfo.makeLinks(
                "+43/1/555 0100" to View.OnClickListener {
                    try {
                        val callIntent = Intent(Intent.ACTION_DIAL).apply {
                            // ACTION_DIAL only prefills the dialer, so no call permission is
                            // needed.
                            data = Uri.parse("tel:+43/1/555 0100")
                        }

                        startActivity(callIntent)
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                        Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
                    }
                }
            )
            contactInfo.makeLinks(
                "www.archive.example" to View.OnClickListener {
                    try {
                        val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("http://www.archive.example")
                        }

                        startActivity(viewIntent)
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                        Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
                    }
                }
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep holding the destroyed view hierarchy.
        _binding = null
    }

}

/**
 * trimIndent removes the common four-space indent and the empty first and last lines.
 */
fun contactInfo() = """
    
    Beispiel Archiv
    Beispielgasse 1, 1010 Wien

    Tel: +43/1/555 0100

    Mail: office@archive.example

    Web: www.archive.example
""".trimIndent()
