/*
 * Shows an interstitial with two buttons: one closes the host activity, and the other opens a web
 * address from the activity's intent and then closes it. The address is either a plain string
 * extra or a string resource formatted with an access token fetched on the view's lifecycle scope.
 * If the token fetch fails, an error is shown instead.
 */
package com.calravex.ui.transition

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DssInterstitialBinding
import androidx.lifecycle.lifecycleScope
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.util.setSafeOnClickListener
import kotlinx.coroutines.launch

class DssInterstitialFragment
    : CreditCardsOffersFragment()
{
    companion object FragmentFactory {
        fun newInstance() = DssInterstitialFragment()
    }

    private var binding: DssInterstitialBinding? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are already set when the
        // parent class's attach logic runs.
        ScreenInjector.getOrCreate(requireActivity()).inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DssInterstitialBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so this non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons finish the host activity; the second first opens the intent's URL in a
        // browser: where the access token is required, the URL resource it is put into.
        binding?.imageButton?.apply { setSafeOnClickListener { activity?.finish() } }
        binding?.button?.apply {
            setSafeOnClickListener {
                val intent = activity?.intent ?: return@setSafeOnClickListener
                // The resource id arrives as a serializable extra; -1, a missing extra or a
                // non-Int value becomes null, which sends the click to the plain URL branch.
                val urlWithAccessToken = (intent.getSerializableExtra("PARAM_URL_WITH_ACCESS_TOKEN") as? Int)?.takeIf { it != -1 }
                if (intent.getBooleanExtra("IS_ACCESS_TOKEN_REQUIRED", false) && urlWithAccessToken != null) {
                    // Tied to the view lifecycle, so the token request is cancelled if the view is
                    // destroyed before it returns.
                    viewLifecycleOwner.lifecycleScope.launch {
                        when (val result = HTTPRestClient.getInstance(requireContext()).getAccessToken()) {
                            is HTTPRestClient.Result.Success -> openUrl(getString(urlWithAccessToken, result.data.toString()))
                            is HTTPRestClient.Result.Error -> calraVexActivity?.showErrorMessage(result.serverError, getString(R.string.something_didnt_work))
                        }
                    }
                } else {
                    openUrl(intent.getStringExtra("PARAM_ARG_URL"))
                }
            }
        }
    }

    private fun openUrl(url: String?) {
        calraVexActivity?.openWebBrowser(url)
        activity?.finish()
    }
}
