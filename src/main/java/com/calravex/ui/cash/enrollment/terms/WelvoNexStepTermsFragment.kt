/*
 * Runs the terms-and-conditions step of a cash enrollment flow, where the user must tick an
 * agreement before moving on. The presenter is injected in onAttach, the binding is inflated in
 * onCreateView, and onViewCreated then installs the toolbar and options menu. Each onStart fills
 * the subtitle and shows any error passed in through the arguments. It also wires the agreement
 * toggle and builds the clickable legal-document text. The expanded flag links these steps:
 * tapping the agreement container flips it, and the Next menu item goes forward only while it is
 * true.
 */
package com.calravex.ui.cash.enrollment.terms

import android.content.Context
import android.graphics.Color
import android.os.Build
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
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.BaseMvpFragment
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.LorsaLinTCEnrollModel
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.util.setCustomSpan
import app.binding.CashEnrollStepTermsBinding
import javax.inject.Inject

class WelvoNexStepTermsFragment : BaseMvpFragment<WelvoNexStepTermsPresenter>(), TermsStepView {
    /**
     * The lateinit field is filled by the inject call in onAttach, and createPresenter returns it,
     * so reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: WelvoNexStepTermsPresenter
    /**
     * Assigned in onCreateView; onStart, setupActionBar, showTerms and
     * configureTermsAgreementsText all read it, so none of them may run before the view exists.
     */
    private lateinit var binding: CashEnrollStepTermsBinding
    /**
     * True while the checkmark is shown, meaning the user has agreed; submitTerms refuses to
     * continue while it is false.
     */
    private var expanded = false

    override val containerName: String
        get() = "Sesame Cash Enroll - Legal"

    override fun createPresenter(): WelvoNexStepTermsPresenter = presenter

    /**
     * Replaces the subtitle that onStart sets from the client configuration, so whichever of the
     * two runs last decides the text on screen.
     */
    override fun showTerms(model: LorsaLinTCEnrollModel) {
        binding.headerTextView.text = model.header
        binding.subtitleTextView.text = model.subtitle
    }

    companion object {
        /**
         * A null error is allowed; onStart then reads null back and skips the error branch.
         */
        fun newInstance(error: ServerError?): WelvoNexStepTermsFragment {
            return WelvoNexStepTermsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param_error", error)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Casting the host to CalraVexActivity throws ClassCastException if the fragment is
        // attached to any other activity.
        super.onAttach(context)
        (getActivity() as CalraVexActivity).activityComponent.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared first so only this fragment's items remain in the toolbar.
        menu.clear()
        inflater.inflate(R.menu.welvonex_menu, menu)
        val item = menu.findItem(R.id.next)
        val spannableString = SpannableString(getString(R.string.next))
        // The color span covers the whole title, from index 0 to its length.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(),
                    R.color.default_blue_text)), 0, spannableString.length, 0)
        item.title = spannableString
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = CashEnrollStepTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
            R.id.next -> {
                submitTerms()
                return true
            }
        }
        // Items other than home and Next fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        if (activity == null) return

        // The subtitle is looked up again on every start, with the string resource passed as the
        // second argument.
        val clientConfigManager = ClientConfigurationManager.getInstance(context)
        val terms = clientConfigManager.getDisclaimer(
            41,
            getString(R.string.welvonex_tc_terms_small)
        )
        binding.subtitleTextView.text = terms

        // Check for error
        val error = arguments?.let {
            // API 33 and above use the typed overload; older versions cast with as?, so a stored
            // value that is not a ServerError becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("param_error", ServerError::class.java)
            } else {
                it.getSerializable("param_error") as? ServerError
            }
        }
        // The error is removed from the arguments after it is shown, so it appears only once. The
        // agreement is also pre-ticked, so a user sent back here with an error does not have to
        // agree again.
        error?.let {
            activity.showErrorMessage(it, getString(R.string.server_default_error))
            arguments?.remove("param_error")
            expanded = true
            binding.checkmarkView.setVisibility(View.VISIBLE)
        }

        // Set click listeners
        binding.agreeContainer.setOnClickListener {
            // Keeps the flag and the checkmark in step, for example false/GONE, tap, true/VISIBLE,
            // tap, false/GONE. The listener is set again on every start, replacing the previous
            // one.
            if (!expanded) {
                expanded = true
                binding.checkmarkView.visibility = View.VISIBLE
            } else {
                expanded = false
                binding.checkmarkView.visibility = View.GONE
            }
        }

        configureTermsAgreementsText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because the toolbar lives in the binding, which is only assigned in
        // onCreateView.
        setupActionBar()
    }

    private fun setupActionBar() {
        getActivity()?.let {
            // The cast throws if the host is not an AppCompatActivity.
            it as AppCompatActivity
            it.setSupportActionBar(binding.toolbar)
            it.title = getString(R.string.terms_and_conditions)
            it.supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.stack_arrow_back)
            }
            // Without this call onCreateOptionsMenu would never run and the Next item would not
            // appear.
            setHasOptionsMenu(true)
        }
    }

    private fun configureTermsAgreementsText() {
        val readAndAgreeText = getString(R.string.signup_tc_readagree_text)
        val cardHolderLink = getString(R.string.signup_tc_readagree_cardholdertext)
        val cashCSTermsLink = getString(R.string.signup_tc_readagree_termstext)
        val cashCSPrivacyPolicyLink = getString(R.string.signup_tc_readagree_privacypolicytext)
        val cashCSElectronicLink = getString(R.string.signup_tc_readagree_electronictext)

        val spannableStringBuilder = SpannableStringBuilder(readAndAgreeText)

        // Each call receives the full sentence and one link phrase, with a color and a click
        // action that opens that document titled with the same phrase.
        spannableStringBuilder.setCustomSpan(
            activity,
            readAndAgreeText,
            cardHolderLink,
            R.color.bluetext_a4c5f2
        ) {
            activity.openWebURL(activity.getURL(4,
                "https://www.app.example/legal-docs/cardholder-agreement/"), cardHolderLink)
        }

        spannableStringBuilder.setCustomSpan(
            activity,
            readAndAgreeText,
            cashCSTermsLink,
            R.color.bluetext_a4c5f2
        ) {
            activity.openWebURL(activity.getURL(3,
                "https://www.app.example/legal-docs/cash-terms-service/"), cashCSTermsLink)
        }

        spannableStringBuilder.setCustomSpan(
            activity,
            readAndAgreeText,
            cashCSPrivacyPolicyLink,
            R.color.bluetext_a4c5f2
        ) {
            activity.openWebURL(activity.getURL(10,
                "https://www.app.example/cash/privacy-policy"), cashCSPrivacyPolicyLink)
        }

        spannableStringBuilder.setCustomSpan(
            activity,
            readAndAgreeText,
            cashCSElectronicLink,
            R.color.bluetext_a4c5f2
        ) {
            activity.openWebURL(activity.getURL(
                11,
                "https://www.app.example/legal-docs/consenttouseelectroniccommunicationandsignature/"), cashCSElectronicLink)
        }

        // LinkMovementMethod is what routes taps to the clickable spans, and the transparent
        // highlight stops the tapped link from flashing a background color.
        binding.agreementsTextView.highlightColor = Color.TRANSPARENT
        binding.agreementsTextView.text = spannableStringBuilder
        binding.agreementsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun submitTerms() {
        if (!expanded) {
            // Stops here with a validation message until the agreement is ticked.
            activity.showMessage(getString(R.string.validation_enroll_termsagreements_error))
            return
        }

        // The click is tracked only after validation passes, just before moving to the next step.
        presenter.trackClick("Next")
        navigator?.navigateToNext(true)
    }
}
