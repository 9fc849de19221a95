/*
 * Signs a user up with Amplify Auth using an email and password, then shows a code field and
 * confirms the code before it navigates to the login screen. The fields are prefilled from the
 * USER and PASS arguments. Amplify results arrive in callbacks, so every UI change is launched in
 * lifecycleScope, which runs on the main thread. Those changes go through the nullable _binding,
 * which is set in onViewCreated and cleared in onDestroyView. The confirm button gets its listener
 * only after registerUser sees CONFIRM_SIGN_UP_STEP, and every sign-up failure restores the form
 * through showErrorMessage.
 */
package at.melvotec.oevlwandroid.ui.register

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.FragmentRegisterBinding
import at.melvotec.oevlwandroid.util.hideKeyboard
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.result.step.AuthSignUpStep
import com.amplifyframework.core.Amplify
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class RegisterFragment : Fragment(R.layout.fragment_register) {

    private var _binding: FragmentRegisterBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so the asynchronous callbacks use _binding?.
     * instead of this accessor.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRegisterBinding.bind(view)

        // A missing argument bundle or key leaves the field empty instead of failing.
        val mail = arguments?.getString(USER) ?: ""
        val password = arguments?.getString(PASS) ?: ""
        binding.registerMail.setText(mail)
        binding.registerPassword.setText(password)

        binding.registerUserSignUp.setOnClickListener { v ->
            v.hideKeyboard()
            if (binding.registerMail.text.isNullOrEmpty() || binding.registerPassword.text.isNullOrEmpty()) {
                if (binding.registerMail.text.isNullOrEmpty() && binding.registerPassword.text.isNullOrEmpty()) {
                    Snackbar.make(v, "Bitte geben Sie Ihre E-Mail und Ihr Passwort ein", Snackbar.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (binding.registerMail.text.isNullOrEmpty()) {
                    Snackbar.make(v, "Bitte geben Sie Ihre E-Mail ein", Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(v, "Bitte geben Sie Ihr Passwort ein", Snackbar.LENGTH_SHORT).show()
                }
            } else {
                // The sign-up button is hidden while the request runs, so it cannot be sent twice.
                // Only the DONE result and showErrorMessage make it visible again.
                binding.progressBar.visibility = View.VISIBLE
                binding.registerUserSignUp.visibility = View.GONE
                registerUser(binding.registerMail.text.toString(), binding.registerPassword.text.toString(), v)
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun registerUser(username: String, password: String, view: View) {
        // The email is passed both as the Amplify username and as the email user attribute.
        val options = AuthSignUpOptions.builder().userAttribute(AuthUserAttributeKey.email(), username).build()
        Amplify.Auth.signUp(username, password, options,
            {
                // Only CONFIRM_SIGN_UP_STEP and DONE change the UI; any other step only reaches
                // the log below.
                when (it.nextStep.signUpStep) {
                    AuthSignUpStep.CONFIRM_SIGN_UP_STEP -> {
                        // Setting the listener here means confirmation can only start once the
                        // backend has asked for a code. The view may be gone by now.
                        lifecycleScope.launch {
                            _binding?.apply {
                                progressBar.visibility = View.GONE
                                confirmationMaterialLayout.visibility = View.VISIBLE
                                confirmUserSignUp.visibility = View.VISIBLE
                                confirmationHintTv.visibility = View.VISIBLE
                                passwordHintTv.visibility = View.GONE
                                // The listener captures username and the outer view, so
                                // confirmSignUp reports through the view that started sign-up. The
                                // sign-up button stays hidden in this state.
                                confirmUserSignUp.setOnClickListener { v ->
                                    if (confirmAccount.text.isNullOrEmpty()) {
                                        Snackbar.make(v, "Emailpostfach lesen!", Snackbar.LENGTH_SHORT).show()
                                    } else {
                                        confirmSignUp(username, confirmAccount.text.toString(), view)
                                    }
                                }
                            }
                        }
                    }
                    AuthSignUpStep.DONE -> {
                        lifecycleScope.launch {
                            _binding?.progressBar?.visibility = View.GONE
                            _binding?.registerUserSignUp?.visibility = View.VISIBLE
                            Snackbar.make(view, "Sie wurden registriert.", Snackbar.LENGTH_SHORT).show()
                        }
                        // Leaves the success callback early, so a DONE result is not logged.
                        return@signUp
                    }
                    else -> {}
                }
                Log.i("AuthQuickStart", "Sign up succeeded: $it")
            },
            {
                // Maps each known AuthException subclass to a German message, and any other
                // failure gets the generic one. Each branch also resets the form through
                // showErrorMessage.
                when (it) {
                    is AuthException.UsernameExistsException -> showErrorMessage(view, "Der Benutzername wird bereits verwendet.")
                    is AuthException.AliasExistsException -> showErrorMessage(view, "Die Email Adresse wird bereits verwendet.")
                    is AuthException.CodeDeliveryFailureException -> showErrorMessage(view, "Der Code konnte an die angegebene Adresse nicht gesendet werden.")
                    is AuthException.CodeExpiredException -> showErrorMessage(view, "Der verwendete Code ist bereits abgelaufen.")
                    is AuthException.CodeMismatchException -> showErrorMessage(view, "Der Code stimmt nicht.")
                    is AuthException.FailedAttemptsLimitExceededException -> showErrorMessage(view, "Zu viele Fehlversuche.")
                    is AuthException.InvalidPasswordException -> showErrorMessage(view, "Ungültiges Passwort. Das Passwort sollte 10 Zeichen lang sein, einen Groß-, einen Kleinbuchstaben, eine Zahlen und ein Sonderzeichen sollten enthalten sein.")
                    is AuthException.SessionExpiredException -> showErrorMessage(view, "Die Sitzung ist bereits abgelaufen..")
                    else -> showErrorMessage(view, "Ein unbekannter Fehler ist aufgetretten.")
                }
            }
        )
    }

    /**
     * Puts the form back to its starting state: the progress bar and code input are hidden, and
     * the sign-up button is shown again. The snackbar uses the passed view, so it is shown even
     * when _binding is already null.
     */
    private fun showErrorMessage(view: View, msg: String) {
        lifecycleScope.launch {
            // The view may be gone by the time the callback arrives.
            _binding?.apply {
                progressBar.visibility = View.GONE
                registerUserSignUp.visibility = View.VISIBLE
                confirmationMaterialLayout.visibility = View.GONE
                confirmUserSignUp.visibility = View.GONE
            }

            Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Shows a message and navigates only when isSignUpComplete is true; a false result does
     * nothing visible. The confirm button is never disabled, so repeated taps send repeated
     * requests.
     */
    internal fun confirmSignUp(username: String, confirmationCode: String, view: View) {
        Amplify.Auth.confirmSignUp(
            username, confirmationCode,
            {
                result ->
                if (result.isSignUpComplete) {
                    // The snackbar and navigation must run on the main thread, so they are launched
                    // from the lifecycle scope.
                    lifecycleScope.launch {
                        Snackbar.make(view, "Sie sind jetzt registriert.", Snackbar.LENGTH_SHORT).show()
                        // Navigates by destination id to the login fragment, which must exist in
                        // this fragment's navigation graph.
                        findNavController().navigate(R.id.loginFragment)
                    }
                }
            },
            { error ->
                Log.e("AuthQuickstart", "Failed to confirm sign up", error)
                // Every confirmation error shows the same wrong-code message, whatever its cause.
                lifecycleScope.launch {
                    Snackbar.make(view, "Bitte geben Sie den richtigen Code ein", Snackbar.LENGTH_SHORT).show()
                }
            }
        )
    }
    /**
     * Bundle keys read in onViewCreated to prefill the email and password fields.
     */
    companion object {
        const val PASS = "PASS"
        const val USER = "USER"
    }
}
