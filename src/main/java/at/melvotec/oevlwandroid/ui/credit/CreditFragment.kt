/*
 * Shows the credit shop page in a WebView, or a no-connection panel with a retry button when the
 * device is offline. retry runs on every onResume and on each retry tap. It loads shopUrl when
 * Util reports a connection; otherwise it shows the panel and hides the progress bar.
 * ShopWebClient keeps links that contain shopUrl inside the WebView and hands all others to an
 * external app. It also drives the progress bar through toggleProgress as pages start and finish.
 */
package at.melvotec.oevlwandroid.ui.credit

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.FragmentCreditBinding
import at.melvotec.oevlwandroid.util.Util
import kotlinx.coroutines.launch

class CreditFragment : Fragment(R.layout.fragment_credit) {

    private var binding: FragmentCreditBinding? = null
    /**
     * Set from resources in onViewCreated, before retry or ShopWebClient can read it.
     */
    private lateinit var shopUrl: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCreditBinding.bind(view)
        shopUrl = getString(R.string.credit_shop_url)

        binding?.apply {
            webView.settings.apply {
                builtInZoomControls = true
                displayZoomControls = false
                loadWithOverviewMode = true
                domStorageEnabled = true
                useWideViewPort = true
                javaScriptEnabled = true
            }

            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = ShopWebClient(shopUrl)

            // The panel starts hidden, and onResume then decides whether it is shown.
            noConnectionLayout.root.isGone = true
            noConnectionLayout.retryBtn.setOnClickListener {
                retry()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        retry()
    }

    private fun retry() {
        if (Util().isConnectedToInternet(requireContext())) {
            binding?.apply {
                // isInvisible hides the panel but keeps its layout space, unlike isGone.
                noConnectionLayout.root.isInvisible = true
                webView.loadUrl(shopUrl)
            }
        } else {
            binding?.apply {
                noConnectionLayout.root.isVisible = true
                progressBar.isGone = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Updates run through lifecycleScope, so they are tied to the fragment's lifecycle. The safe
     * calls skip them once the binding has been cleared.
     */
    private fun toggleProgress(on: Boolean) {
        lifecycleScope.launch {
            binding?.progressBar?.apply {
                this.isVisible = on
            }
        }
    }

    inner class ShopWebClient(private val shopUrl: String) : WebViewClient() {
        /**
         * Returning true stops the WebView from loading the url itself, and a null url is treated
         * as an empty string.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            //handle clicks
            return if (!(url ?: "").contains(shopUrl)) {
                //if link doesn't contain "shopUrl" open in browser
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url ?: ""))
                // A link that no installed app opens is dropped.
                try {
                    view?.context?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {}

                true
            } else {
                //the link contains shopUrl -> do not stop the action
                false
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            toggleProgress(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            toggleProgress(false)
        }
    }


}
