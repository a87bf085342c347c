/*
 * Hosts a WebView that loads the URL passed in its arguments, reports each visited-history change
 * to WebViewViewModel, and reacts to the states the view model emits. A state with a redirect
 * sends the user elsewhere, through MainActivity helpers, an activity result or a deep-link
 * intent. A state without one installs its cookies and loads its URL with its headers. Pages that
 * open new windows have that window's first navigation loaded in the main WebView instead. Back
 * walks the WebView history before finishing the activity.
 */
package com.calravex.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import app.binding.FragmentWebViewBinding
import app.injection.ScreenInjector

import com.calravex.ui.activities.MainActivity
import com.calravex.ui.profile.CreditFactor
import com.calravex.ui.util.ViewModelFactory
import com.calravex.ui.util.collectInView
import com.calravex.ui.util.configureSettings
import com.calravex.ui.util.disableLongClick
import com.calravex.ui.util.replaceCookies
import com.calravex.ui.viewModels.WebViewViewModel
import com.calravex.ui.viewModels.WebViewViewModel.Redirect

import javax.inject.Inject

class WebViewFragment : Fragment() {

    private lateinit var binding: FragmentWebViewBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first access, which must come after onAttach has injected
     * viewModelFactory; earlier access would throw because the factory is lateinit.
     */
    private val viewModel by viewModels<WebViewViewModel> { viewModelFactory }

    private val webViewClient: WebViewClient = object: WebViewClient() {
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            // A null URL is reported as an empty string, so the view model always gets a value
            // from which to decide on a redirect.
            viewModel.updateRedirect(url.orEmpty())
            super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            // The page asked for a new window; the transport carries the WebView we supply back to
            // the engine once sendToTarget is called.
            val transport = resultMsg.obj as WebView.WebViewTransport
            val child = WebView(view.context).apply {
                webViewClient = object : WebViewClient() {
                    // The child WebView is never shown: its first navigation is loaded in the main
                    // WebView, and returning true cancels the load in the child.
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        binding.webView.loadUrl(request.url.toString())
                        // Destruction is posted rather than done inline so the child is not
                        // destroyed while still inside its own callback.
                        binding.webView.post { view.destroy() }
                        return true
                    }
                }
            }
            transport.webView = child
            resultMsg.sendToTarget()
            return true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getOrCreate ties the component to the hosting activity, so this must run before any use
        // of viewModel.
        val component = ScreenInjector.getOrCreate(requireActivity())
        component.injectWebViewFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        binding.webView.disableLongClick()
        binding.webView.settings.configureSettings()
        binding.webView.webViewClient = webViewClient
        binding.webView.webChromeClient = chromeClient

        // The callback is tied to this fragment's view lifecycle, so it stops intercepting Back once
        // the view is gone.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            //handle back press to navigate WebView history first
            if(binding.webView.canGoBack())
                binding.webView.goBack()
            else
                requireActivity().finish()
        }

        // A missing argument becomes an empty URL; handleState receives each state the view model
        // emits for this load.
        collectInView(viewModel.loadUrl(requireArguments().getString(ARG_URL).orEmpty()), ::handleState)
    }

    private suspend fun handleState(state: WebViewViewModel.State) {
        // Every redirect branch returns early, so no page is loaded into the WebView once
        // navigation leaves this screen.
        when (state.redirect) {
            Redirect.TellaRio -> {
                openHome()
                return
            }
            Redirect.CashTab -> {
                MainActivity.openCashTab(requireContext())
                return
            }
            Redirect.Dashboard -> {
                // RESULT_OK lets the caller that started this activity know the flow reached the
                // dashboard.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
                return
            }
            Redirect.ProfileAccountMix -> {
                MainActivity.openCreditFactor(requireContext(), CreditFactor.ACCOUNT_MIX)
                return
            }
            Redirect.Profile -> {
                MainActivity.openProfile(requireContext())
                return
            }
            Redirect.Premium -> {
                // Setting the package limits the deep link to that app, so no other app can
                // resolve the intent.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://subscriptionspurchase")).apply {
                    `package` = "com.calravex"
                }
                startActivity(intent)
                return
            }
            null -> {}
        }

        if(state.redirect == null)
            // Cookies are replaced before loadUrl so the request below carries them; null headers
            // are sent as an empty map.
            CookieManager.getInstance().replaceCookies(state.cookies)
        binding.webView.loadUrl(state.url, state.headers.orEmpty())
    }

    private fun openHome() {
        MainActivity.openTellaRio(requireContext())
    }

    companion object {
        private const val ARG_URL = "ARG_URL"

        /**
         * The URL goes into the arguments bundle so it survives fragment recreation and is read
         * back in onViewCreated.
         */
        fun newInstance(
            url: String,
        ): WebViewFragment =
            WebViewFragment().apply { arguments = bundleOf(ARG_URL to url) }
    }
}
