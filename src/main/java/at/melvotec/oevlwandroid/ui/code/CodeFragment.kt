/*
 * Lets a signed-in user type a 16-character code, with dashes ignored, and redeem it by POSTing it
 * to the /redeem REST path through Amplify. Every edit sends the normalized code to the
 * activity-scoped CodeViewModel. Its buttonActive and validity LiveData then drive the redeem
 * button's state and the hint text. A tap checks the auth session first, then shows the progress
 * bar and calls redeemCode. Network callbacks post their UI work with runOnUiThread, and they
 * reach the view through _binding? so they are skipped once onDestroyView has cleared it.
 */
package at.melvotec.oevlwandroid.ui.code

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.api.ShopRepo
import at.melvotec.oevlwandroid.databinding.FragmentCodeBinding
import at.melvotec.oevlwandroid.util.hideKeyboard
import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.core.Amplify
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class CodeFragment : Fragment(R.layout.fragment_code) {

    private var _binding : FragmentCodeBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so async code reads _binding
     * instead.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so other fragments that use activityViewModels get this same
     * instance.
     */
    private val codeViewModel: CodeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentCodeBinding.bind(view)
        // The lambdas below capture this binding of the current view.
        val binding = binding

        binding.creditShopButton.setOnClickListener {
            findNavController().navigate(R.id.creditFragment)
        }

        binding.codeRedeem.setOnClickListener { view ->
            hideKeyboard(view)

            activity?.runOnUiThread {
                // remove "-" and surrounding whitespace from the code
                val code = binding.codeInput.text.toString().replace("-", "").trim()

                // Dashes are removed before trim, so "ABCD-EFGH-IJKL-MNOP" becomes 16 characters
                // and passes. Inner spaces are kept and count toward the length. The length check
                // alone already rules out an empty code.
                if (code.isNotEmpty() && code.length == 16) {
                    // check if user is signed In
                    Amplify.Auth.fetchAuthSession(
                        { session ->
                            activity?.runOnUiThread {
                                // auth func finished, check if signed in
                                if (session.isSignedIn) {
                                    // show progressBar
                                    binding.progressBar.visibility = View.VISIBLE

                                    // The progress bar shown above is hidden again in both the
                                    // response and the failure callbacks of redeemCode.
                                    redeemCode(code, view)
                                } else {
                                    Snackbar.make(
                                        view,
                                        "Sie sind nicht angemeldet.",
                                        Snackbar.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        },
                        { error ->
                            Snackbar.make(
                                view,
                                "Ihr Anmeldestatus konnte nicht überprüft werden.",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    )
                } else  {
                    Snackbar.make(view, "Bitte geben sie einen gültigen Code ein.", Snackbar.LENGTH_SHORT).show()
                }
            }

        }

        // The code is normalized the same way as on redeem, so the view model judges exactly the
        // string that would be sent.
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.v("TextWatcher","before: -> " + s)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.v("TextWatcher","changed: -> " + s)
                val code = s?.toString()
                    ?.replace("-", "")
                    ?.trim() ?: ""

                // Both calls run on every keystroke, including for partial or empty input.
                codeViewModel.validCode(code)
                codeViewModel.fetchCode(code)
            }

            override fun afterTextChanged(s: Editable?) {
                Log.v("TextWatcher","after")
            }
        })

        startObserving()
    }

    private fun startObserving() {
        // set button enable
        codeViewModel.buttonActive.observe(viewLifecycleOwner) {
            // Reads through _binding? so an emission after the view is gone changes nothing.
            lifecycleScope.launch {
                _binding?.codeRedeem?.isEnabled = it
                // Half alpha makes the disabled button look dimmed.
                _binding?.codeRedeem?.alpha = if (it) 1f else 0.5f
            }
        }

        codeViewModel.validity.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                // FAILED shows the same text as INVALID. Any other value, including null, clears
                // the hint.
                _binding?.hintText?.text = when (it) {
                    ShopRepo.Validity.VALID -> "Dieser Code ist gültig"
                    ShopRepo.Validity.INVALID -> "Dieser Code ist ungültig"
                    ShopRepo.Validity.REDEEMED -> "Dieser Code wurde bereits eingelöst"
                    ShopRepo.Validity.FAILED -> "Dieser Code ist ungültig"
                    else -> ""
                }
            }
        }
    }

    /**
     * Sends {"code": code} as the JSON body. The response shows a snackbar on the given view with
     * the server's message when one can be read, or a fixed text otherwise.
     */
    private fun redeemCode(code: String, view: View) {
        val options = RestOptions.builder()
            .addPath("/redeem")
            .addBody(JSONObject().put("code", code).toString().toByteArray())
            .build()
        Log.v("[GraphAPI]", options.toString())
        Amplify.API.post( "api68e5225d", options,
            { response ->
                activity?.runOnUiThread {
                    // Hidden on every response, whether or not it succeeded.
                    _binding?.progressBar?.visibility = View.GONE
                }

                // Each key is read in its own try, so a missing key or a body that is not JSON
                // leaves only that value null. The message then falls back from success to error
                // to a fixed text. For example, a body of {"error":"x"} shows "x".
                if (response.code.isSuccessful) {
                    Log.v("[GraphAPI]", response.data.asString())

                    var success: String? = null
                    try {
                        success = response.data?.asJSONObject()?.getString("success")
                    } catch (e: JSONException) {}
                    var error: String? = null
                    try {
                        error = response.data?.asJSONObject()?.getString("error")
                    } catch (e: JSONException) {}
                    activity?.runOnUiThread {
                        Snackbar.make(
                            view,
                            success ?: error ?: "Der Status konnte nicht abgefragt werden.",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
                else {
                    // Non-success codes only look for an "error" field.
                    Log.e("[GraphAPI]", response.data.asString())

                    var error: String? = null
                    try {
                        error = response.data?.asJSONObject()?.getString("error")
                    } catch (e: JSONException) {}
                    activity?.runOnUiThread {
                        Snackbar.make(
                            view,
                            error ?: "Ihr Guthaben konnte nicht aufgeladen werden.\n",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }, { error ->
                Log.e("[GraphAPI]", error.toString())

                // The request itself failed, so no body is available and a fixed message is shown.
                activity?.runOnUiThread {
                    _binding?.progressBar?.visibility = View.GONE
                    Snackbar.make(
                        view,
                        "Ein Fehler ist aufgetreten.\nIhr Guthaben konnte nicht aufgeladen werden.\n",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view, and the pending callbacks that check _binding
        // skip their updates.
        _binding = null
    }
}
