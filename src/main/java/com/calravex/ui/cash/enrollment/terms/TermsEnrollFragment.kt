/*
 * Runs the terms-of-use step of enrollment. It inflates the screen, installs a toolbar with back
 * and Next actions, and shows a disclaimer plus a read-and-agree sentence whose labels open
 * documents. Tapping the terms row flips an agreement flag, and that flag gates Next. Next tells
 * the presenter to record the click, then reports completion to the listener. Injection happens in
 * onAttach, before createPresenter or onStart use the injected fields, and an optional ServerError
 * passed in the arguments is shown only once.
 */
package com.calravex.ui.cash.enrollment.terms

import android.content.Context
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.MvpPresenterView
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.LorsaLinTCEnrollModel
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.util.checkCustomMessageWelvoNexError
import com.calravex.util.setCustomSpan
import app.binding.WelvoNexTermsOfUseBinding
import javax.inject.Inject
import providers.StringProvider

class TermsEnrollFragment: MvpPresenterView<WelvoNexStepTermsPresenter>(), TermsStepView {

    private lateinit var binding: WelvoNexTermsOfUseBinding

    /**
     * Starts false, so Next refuses until the row is tapped or an error argument sets it; the
     * value lives only in this instance and is not written to any bundle.
     */
    private var termsAgreed = false

    @Inject
    lateinit var presenter: WelvoNexStepTermsPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    override fun getContainerName(): String = "Sesame Cash Enroll - Legal"

    /**
     * Returns the injected field, so it depends on onAttach having already called inject.
     */
    override fun createPresenter(): WelvoNexStepTermsPresenter = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casts the host directly, so attaching to any other activity type throws
        // ClassCastException.
        val activityComponent = (activity as CalraVexActivity).activityComponent
        activityComponent.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added earlier, leaving only this screen's menu.
        menu.clear()
        inflater.inflate(R.menu.welvonex_menu, menu)

        val menuItemNext = menu.findItem(R.id.next)
        val spanTitle = SpannableString(getString(R.string.next))
        // Without a context the title is still set, just without the colour.
        context?.let {
            // The span runs from 0 to the full length, so the whole label is coloured.
            spanTitle.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.default_blue_text)),
                0, spanTitle.length, 0
            )
        }
        menuItemNext.setTitle(spanTitle)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WelvoNexTermsOfUseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled ids return true to stop further dispatch; anything else falls through to the
        // superclass.
        when (item.itemId) {
            R.id.next -> {
                onNextClicked()
                return true
            }
            android.R.id.home -> {
                calraVexActivity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()

        // With no calraVexActivity nothing below runs: no disclaimer, no row click listener and no
        // read-agree links.
        if (calraVexActivity == null) return

        val clientConfigurationManager = ClientConfigurationManager.getInstance(context)
        val disclaimerText = clientConfigurationManager.getDisclaimer(
            41,
            getString(R.string.welvonex_tc_terms_small)
        )
        binding.enrollDisclaimerView.text = disclaimerText
        
        // An error passed in the arguments is shown once, with the terms already agreed
        val error =  readErrorParameter()
        if (error != null) {
            val customMessage = checkCustomMessageWelvoNexError(error, stringProvider)
            calraVexActivity?.showErrorMessage(
                customMessage,
                getString(R.string.server_default_error)
            )
            // Removing the key makes the error one-shot, because later onStart calls read null
            // here.
            arguments?.remove(PARAM_ERROR)

            // Pre-agreeing lets Next pass its check without another tap on the row.
            termsAgreed = true
            binding.termsCheckImage.visibility = View.VISIBLE
        }
        
        binding.termsRadioLayout.setOnClickListener {
            toggleTermsAgreed(it)
        }

        setupReadAgreeText()
    }

    /**
     * Yields null when there are no arguments or the stored error is null, as newInstance(null)
     * produces.
     */
    private fun readErrorParameter() = arguments?.run {
        BundleCompat.getSerializable(this, PARAM_ERROR, ServerError::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    /**
     * Replaces the disclaimer text that onStart sets, so whichever of the two runs later decides
     * what is shown.
     */
    override fun showTerms(model: LorsaLinTCEnrollModel) {
        with(model){
            binding.headerView.text = model.header
            binding.enrollDisclaimerView.text = model.subtitle
        }
    }
    
    private fun setupReadAgreeText(){
        val readAgreeLabelText = getString(R.string.signup_tc_readagree_text)
        val cardholderLabel = getString(R.string.signup_tc_readagree_cardholdertext)
        val termsLabel = getString(R.string.signup_tc_readagree_termstext)
        val privacyPolicyLabel = getString(R.string.signup_tc_readagree_privacypolicytext)
        val electronicConsentLabel = getString(R.string.signup_tc_readagree_electronictext)

        // Each setCustomSpan call below gets the full sentence and one label, so the spans apply
        // to this builder's text.
        val readAgreeTermsSurfix = SpannableStringBuilder(readAgreeLabelText)

        // Without the activity the sentence is shown as plain text with no tappable links.
        calraVexActivity?.let {
            readAgreeTermsSurfix.setCustomSpan(it, readAgreeLabelText, cardholderLabel, R.color.bluetext_a4c5f2) {
                // Each link asks the activity for an address using a numeric key and a literal
                // address, then opens it titled with its label.
                it.openWebURL(it.getURL(4,
                    "https://www.company.example/legal-docs/cardholder-agreement/"), cardholderLabel)
            }
            readAgreeTermsSurfix.setCustomSpan(it, readAgreeLabelText, termsLabel, R.color.bluetext_a4c5f2) {
                it.openWebURL(it.getURL(3, "https://www.company.example/legal-docs/cash-terms-service/"), termsLabel)
            }
            readAgreeTermsSurfix.setCustomSpan(it, readAgreeLabelText, privacyPolicyLabel, R.color.bluetext_a4c5f2) {
                it.openWebURL(it.getURL(10, "https://www.company.example/cash/bank-privacy-policy"), privacyPolicyLabel)
            }
            readAgreeTermsSurfix.setCustomSpan(it, readAgreeLabelText, electronicConsentLabel, R.color.bluetext_a4c5f2) {
                it.openWebURL(it.getURL(11, "https://www.company.example/legal-docs/consenttouseelectroniccommunicationandsignature/"), electronicConsentLabel)
            }
        }

        // A transparent highlight keeps a tapped link from being painted with the default
        // selection colour.
        binding.readAgreeView.highlightColor = Color.TRANSPARENT
        binding.readAgreeView.setText(readAgreeTermsSurfix)
        // LinkMovementMethod is what routes taps to the clickable spans; without it the links do
        // nothing.
        binding.readAgreeView.movementMethod = LinkMovementMethod.getInstance()
    }
    
    /**
     * The view argument is unused; the flag and the check image always change together, VISIBLE
     * when agreed and GONE otherwise.
     */
    private fun toggleTermsAgreed(view: View) {
        if (!termsAgreed) {
            termsAgreed = true
            binding.termsCheckImage.visibility = View.VISIBLE
        } else {
            termsAgreed = false
            binding.termsCheckImage.visibility = View.GONE
        }
    }

    private fun onNextClicked(){
        // When not agreed, only the validation message appears: no tracking and no completion.
        if(!termsAgreed) {
            calraVexActivity?.showMessage(getString(R.string.validation_enroll_termsagreements_error))
            return
        }

        presenter.trackClick("Next")

        // With a null listener the click is tracked but nothing advances.
        listener?.onCompletion(true)
    }

    fun setupToolbar()
    {
        activity?.let {
            (it as AppCompatActivity).setSupportActionBar(binding.toolbar)
            it.title = getString(R.string.terms_and_conditions)

            val actionBar = it.supportActionBar

            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.stack_arrow_back)
            }

            // The options menu is enabled only after this toolbar is the action bar, so
            // onCreateOptionsMenu fills it.
            setHasOptionsMenu(true)
        }
    }

    companion object {
        private const val PARAM_ERROR = "param_error"

        /**
         * A null error is stored as is, and readErrorParameter then returns null, so no message is
         * shown.
         */
        fun newInstance(error: ServerError?): TermsEnrollFragment {
            val args = Bundle().apply {
                putSerializable(PARAM_ERROR, error)
            }

            val instance = TermsEnrollFragment().apply {
                arguments = args
            }

            return instance
        }
    }

}
