/*
 * Shows a next-steps screen for a user whose account is still on the legacy application. Injection
 * runs in onAttach, onCreateView inflates the binding, and onViewCreated wires the buttons and
 * three HTML text blocks. The close and CTA buttons both just finish the host activity. Links in
 * the HTML text all go to onLinkClick. It compares the link with known app URL strings, finishes
 * this screen and launches the matching screen, or otherwise opens the link as a web page.
 */
package com.calravex.ui.login.legacyapplication

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.NextStepsBindingBase
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.resetPassword.flowSelection.ResetPasswordFlowSelectionActivity
import com.calravex.ui.signup.prefill.splashsignup.PrefillSignUpSplashActivity
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.extensions.setHtmlWithClickableSpans
import javax.inject.Inject

class LegacyApplicationFragment : CreditCardsOffersFragment() {

    /**
     * Set by ScreenInjector in onAttach and null before that; it is a public JvmField so field
     * injection can assign it directly.
     */
    @JvmField
    @Inject
    var clientConfigurationManager: ClientConfigurationManager? = null
    /**
     * Keeps the inflated layout so onViewCreated can reach its views; null until onCreateView
     * runs.
     */
    private var binding: NextStepsBindingBase? = null

    /**
     * The clicked view is ignored; closing only finishes the host activity, with no result set.
     */
    private fun onCloseClicked(view: View) {
        activity?.finish()
    }

    /**
     * Behaves exactly like onCloseClicked, so the CTA also just dismisses the screen.
     */
    private fun onCtaClicked(view: View) {
        activity?.finish()
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means the injected field is already set when base-class
        // attach logic runs; requireActivity is valid because the activity is attached at this
        // point.
        ScreenInjector.getOrCreate(requireActivity()).injectLegacyApplicationFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment system adds the returned root view to the
        // container itself.
        val binding = NextStepsBindingBase.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding were null, run is skipped and no listeners or text are set.
        binding?.run {
            closeButton.setSafeOnClickListener(::onCloseClicked)
            ctaButton.setSafeOnClickListener(::onCtaClicked)
            // Each HTML block gets onLinkClick as its link callback, so all links on the screen
            // share one router.
            option1Text.setHtmlWithClickableSpans(
                getString(R.string.non_migrated_user_top_section_first_option),
                onLinkClick = ::onLinkClick,
            )
            option2Text.setHtmlWithClickableSpans(
                getString(R.string.non_migrated_user_top_section_second_option),
                onLinkClick = ::onLinkClick,
            )

            section2BodyText.setHtmlWithClickableSpans(
                getString(R.string.non_migrated_user_bottom_section_body),
                onLinkClick = ::onLinkClick
            )
        }
    }

    // Known app links open the matching screen; any other link opens as a web page.
    fun onLinkClick(link: String) {
        // Matching is by exact string equality with the resource URL, so a link differing in any
        // character falls through to the web branch.
        if (link == getString(R.string.common_url_login)) {
            activity?.finish()
            // context?.let skips the launch when the fragment is no longer attached; the activity
            // is finished before the next screen starts.
            context?.let { it.startActivity(LoginActivity.createIntent(it)) }
        } else if (link == getString(R.string.common_url_reset_password)) {
            activity?.finish()
            context?.let { ResetPasswordFlowSelectionActivity.start(it) }
        } else if (link == getString(R.string.common_url_sign_up)) {
            activity?.finish()
            context?.let { PrefillSignUpSplashActivity.start(it) }
        } else {
            // Unmatched links go to openWebURL, inherited from CreditCardsOffersFragment, with
            // null as its second argument.
            openWebURL(link, null)
        }
    }

    companion object {
        /**
         * Takes no arguments and sets none, so the fragment needs no saved state to be recreated.
         */
        fun newInstance(): LegacyApplicationFragment {
            return LegacyApplicationFragment()
        }
    }
}
