/*
 * Runs the sign-in screen. The sign-in button checks that both fields hold text, then hides
 * itself, shows a progress bar and starts an Amplify Auth sign-in. A completed sign-in shows a
 * message and navigates up, a pending new-password step is answered with confirmSignIn, and
 * failures show a message and bring the button back. The other button opens the register screen
 * with whatever was typed.
 */
package at.melvotec.oevlwandroid.ui.login

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.FragmentLoginBinding
import at.melvotec.oevlwandroid.util.hideKeyboard
import com.amplifyframework.core.Amplify
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class LoginFragment : Fragment(R.layout.fragment_login) {

    private var _binding: FragmentLoginBinding? = null

    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentLoginBinding.bind(view)

        with(binding) {
            // Passes the current mail and password texts, which may be empty, to registerFragment
            // under the keys USER and PASS.
            loginNotRegistered.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("USER", loginMail.text.toString())
                bundle.putString("PASS", loginPassword.text.toString())
                findNavController().navigate(R.id.registerFragment, bundle)
            }

            loginSignIn.setOnClickListener {
                hideKeyboard(it)
                // The checks run in this order so that two empty fields produce one combined
                // message; isNullOrEmpty counts whitespace as text, so a password of three spaces
                // passes.
                if (loginMail.text.isNullOrEmpty() && loginPassword.text.isNullOrEmpty()) {
                    Snackbar.make(it,
                        "Bitte geben Sie Ihre E-Mail und Ihr Passwort ein",
                        Snackbar.LENGTH_SHORT).show()
                } else if (loginMail.text.isNullOrEmpty()) {
                    Snackbar.make(it, "Bitte geben Sie Ihre E-Mail ein", Snackbar.LENGTH_SHORT)
                        .show()
                } else if (loginPassword.text.isNullOrEmpty()) {
                    Snackbar.make(it, "Bitte geben Sie Ihr Passwort ein", Snackbar.LENGTH_SHORT)
                        .show()
                } else {
                    // Hiding the button while the request runs stops a repeated tap from starting
                    // a second sign-in; only showSignInFailed makes it visible again.
                    progressBar.visibility = View.VISIBLE
                    loginSignIn.visibility = View.GONE
                    loginUser(loginMail.text.toString(), loginPassword.text.toString(), it)
                }
            }
        }
    }

    private fun loginUser(username: String, password: String, view: View) {

        Amplify.Auth.signIn(
            username,
            password,
            { result ->
                if (result.isSignInComplete) {
                    showSignedIn(view)
                } else {
                    // Matches the next step by its enum name as a string; for the new-password
                    // step, the password entered at login is sent as the confirmation value.
                    when (result.nextStep.signInStep.name) {
                        "CONFIRM_SIGN_IN_WITH_NEW_PASSWORD" -> confirmSignIn(password, view)
                        "DONE" -> false
                        else -> false
                    }

                }
            },
            { error ->
                showSignInFailed(view)
                Log.e("loginUser", "Failed to sign in", error)
            })
    }

    private fun confirmSignIn(password: String, view: View) {
        Amplify.Auth.confirmSignIn(
            password,
            { result ->
                Log.i("confirmSignIn", "Confirmed signin: $result")
                if (result.isSignInComplete) showSignedIn(view)
            },
            { error ->
                Log.e("confirmSignIn", "Failed to confirm signin", error)
                showSignInFailed(view)
            },
        )
    }

    /** Called once sign-in is complete: shows the message, then returns to the previous screen. */
    private fun showSignedIn(view: View) {
        // lifecycleScope.launch runs on the main thread, so the snackbar and the navigation run
        // there whichever thread the Amplify callback arrived on.
        lifecycleScope.launch {
            Snackbar.make(view, "Sie sind jetzt angemeldet.", Snackbar.LENGTH_LONG)
                .show()
            findNavController().navigateUp()
        }
    }

    /** Shows the failure and brings back the sign-in button; the view may be gone by now. */
    private fun showSignInFailed(view: View) {
        lifecycleScope.launch {
            Snackbar.make(view,
                "Falsche Email oder Passwort. Bitte versuche es erneut.",
                Snackbar.LENGTH_LONG).show()
            _binding?.progressBar?.visibility = View.GONE
            _binding?.loginSignIn?.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }
}
