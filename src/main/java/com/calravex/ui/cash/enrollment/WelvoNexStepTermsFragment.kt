/*
 * Shows a terms-of-use step where the user ticks an agreement and taps the Next menu item to
 * report completion through cb. newInstance can pass in a ServerError. The first onStart after
 * that shows the error, removes it from the arguments and marks the terms as accepted. The
 * termsAccepted flag is shared by the tick toggle, that error path and validateAndContinue, and
 * the tick image's visibility is kept in step with it. onStart rebuilds the disclaimer, the click
 * listener and the link text each time it runs.
 */
package com.calravex.ui.cash.enrollment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.calravex.R
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.tracking.AnalyticsTracker
import com.calravex.util.Constants
import com.calravex.util.setCustomSpan

class WelvoNexStepTermsFragment : BaseFragment() {
    companion object {
        /**
         * This key is written by newInstance and read, then removed, by onStart.
         */
        val errorArgKey = "param_error"

        /**
         * A null error is still stored under the key, but getSerializable then returns null, so
         * the error path in onStart is skipped.
         */
        fun newInstance(e: ServerError?): WelvoNexStepTermsFragment {
            val args = Bundle()
            args.putSerializable(errorArgKey, e)
            val fragment = WelvoNexStepTermsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
     }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_welvonex_termsofuse, container, false)
    }

    /**
     * This is called from onViewCreated because requireView throws before the view exists. The
     * options menu is only enabled when the fragment has an activity.
     */
    fun setupToolbar() {
        activity?.let {
            // Set up the menu bar to have a back arrow and the title.
            (it as AppCompatActivity).run {
                setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
                title = getString(R.string.terms_and_conditions)
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowHomeEnabled(true)
                    setHomeAsUpIndicator(R.drawable.stack_arrow_back)
                }
            }
            setHasOptionsMenu(true)
        }
    }

    /**
     * Clearing the menu first keeps the inflated items from being added on top of items already in
     * the menu. The span colours the whole Next title, from index 0 to its length.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.welvonex_menu, menu)
        val nextButton = menu.findItem(R.id.next)

        val spannable = SpannableString(getString(R.string.next))
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.default_blue_text)), 0, spannable.length, 0)
        nextButton.title = spannable
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.next -> {
                validateAndContinue()
                return true
            }
            // This is the back arrow enabled in setupToolbar, and it is routed to the host's back
            // handling.
            android.R.id.home -> {
                hostActivity?.onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * The flag starts false, and validateAndContinue is the only place that reads it.
     */
    private var termsAccepted = false

    /**
     * Each tap flips the flag and shows or hides the tick image to match. For example, a tap when
     * the flag is true sets it false and hides the tick.
     */
    private fun onAgreeCheckToggled(view: View) {
        if (!termsAccepted) {
            termsAccepted = true
            requireView().findViewById<ImageView>(R.id.termsAgreementsImageCheck).visibility = View.VISIBLE
        } else {
            termsAccepted = false
            requireView().findViewById<ImageView>(R.id.termsAgreementsImageCheck).visibility = View.GONE
        }
    }

    /**
     * When the terms are unticked, the step shows a message and cb is not called.
     */
    private fun validateAndContinue() {
        if (!termsAccepted) {
            hostActivity.showMessage(getString(R.string.validation_enroll_termsagreements_error))
            return
        }
        cb?.onStepCompleted(true)
    }

    /**
     * Each setCustomSpan call colours a link phrase inside bodyString and attaches a click action.
     * That action opens the URL that hostActivity.getURL returns for its own number and Constants
     * entry, and it uses the phrase itself as the page title.
     */
    private fun configureTermsAgreementsText() {
        val bodyString = getString(R.string.signup_tc_readagree_text)
        val cardholderString = getString(R.string.signup_tc_readagree_cardholdertext)
        val termsString = getString(R.string.signup_tc_readagree_termstext)
        val privacyPolicyString = getString(R.string.signup_tc_readagree_privacypolicytext)
        val electronicConsentString = getString(R.string.signup_tc_readagree_electronictext)

        val spannableAgreements = SpannableStringBuilder(bodyString)

        // Cardholder terms and conditions URL.
        spannableAgreements.setCustomSpan(hostActivity, bodyString, cardholderString, R.color.bluetext_a4c5f2) {
            // Cardholder clicked.
            hostActivity.openWebURL(hostActivity.getURL(4, Constants.CARDHOLDER_AGREEMENT_URL), cardholderString)
        }

        // Terms and agreements URL.
        spannableAgreements.setCustomSpan(hostActivity, bodyString, termsString, R.color.bluetext_a4c5f2) {
            // Terms of use clicked.
            hostActivity.openWebURL(hostActivity.getURL(3, Constants.CASH_TERMS_URL), termsString)
        }

        // Privacy Policy URL.
        spannableAgreements.setCustomSpan(hostActivity, bodyString, privacyPolicyString, R.color.bluetext_a4c5f2) {
            // Privacy Policy clicked.
            hostActivity.openWebURL(hostActivity.getURL(10, Constants.CASH_CFS_PRIVACY_POLICY_URL), privacyPolicyString)
        }

        // Electronic Communication Consent URL.
        spannableAgreements.setCustomSpan(hostActivity, bodyString, electronicConsentString, R.color.bluetext_a4c5f2) {
            // Electronic communication consent clicked.
            hostActivity.openWebURL(hostActivity.getURL(11, Constants.CASH_ELECTRONIC_COMMUNICATION_CONSENT_URL), electronicConsentString)
        }

        val tv = requireView().findViewById<TextView>(R.id.readAgreeTextView)
        // The transparent highlight stops a coloured box from showing on tap, and
        // LinkMovementMethod lets the clickable spans receive touches.
        tv.highlightColor = Color.TRANSPARENT
        tv.text = spannableAgreements
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onStart() {
        super.onStart()

        // Nothing to set up without a host activity.
        if (hostActivity == null) return

        // Set up the disclaimer string.
        val disclaimer = ClientConfigurationManager.getInstance(context).getDisclaimer(
            41, getString(R.string.welvonex_tc_terms_small))
        requireView().findViewById<TextView>(R.id.enrollDisclaimerTextView).text = disclaimer

        // Because the key is removed after use, the error is shown on only one onStart, even if
        // the fragment is stopped and started again.
        arguments?.getSerializable(errorArgKey)?.let { stored ->
            val error = stored as ServerError
            hostActivity.showErrorMessage(error, getString(R.string.server_default_error))

            arguments?.remove(errorArgKey)

            // Pre-ticking the agreement lets Next pass validation straight away. A later tap on
            // the toggle clears the tick again.
            termsAccepted = true
            requireView().findViewById<ImageView>(R.id.termsAgreementsImageCheck).visibility = View.VISIBLE
        }

        // Click handler that toggles the terms agreement check.
        requireView().findViewById<RelativeLayout>(R.id.termsAgreementsRadioButton).setOnClickListener { onAgreeCheckToggled(it) }

        // Set up the terms and agreements string and its click handlers.
        configureTermsAgreementsText()
    }

    override fun onResume() {
        super.onResume()
        // A page view is sent on every resume, so returning to this screen counts again.
        AnalyticsTracker.trackPageView(hostActivity, mapOf("Page Name" to trackingPageName, "Vertical" to "Banking"))
    }

    /**
     * This name is used as the Page Name value in the analytics call in onResume.
     */
    override val trackingPageName: String?
        get() = "Sesame Cash Enroll - Legal"

}
