package com.evdedex.infra.messaging_ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * The quarara (voice and video call) page that QuararaActivity hosts: a web view showing the
 * call's url. The dialog and brand travel with it in the arguments.
 */
class OTPMethodView : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(url: String, dialogId: String, brandId: String): OTPMethodView = OTPMethodView().apply {
            arguments = Bundle().apply {
                putString("quarara.url", url)
                putString("quarara.dialog_id", dialogId)
                putString("quarara.brand_id", brandId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            webViewClient = WebViewClient()
            requireArguments().getString("quarara.url")?.let { loadUrl(it) }
        }
}
