/*
 * Shows the enrollment terms and mailing-address screen, or a reduced terms-only screen when the
 * isBuilderOnly navigation argument is set. The fragment gets its presenter injected in onAttach
 * and passes it the mode in createPresenter. It inflates the binding in onCreateView, then wires
 * checkboxes, link text and buttons in init. Each checkbox change recomputes which enroll button
 * may be pressed, and either button calls presenter.completeEnrollment. The presenter answers
 * through the view methods to show the address, drive the address bottom sheet, navigate onward or
 * finish the activity.
 */
package com.calravex.ui.cash.builder2.enroll.addresstc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.CashBuilderEnrollAddressBinding
import app.ui.base.LoadingView
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.LorsaLinBuilder2TCEnrollModel
import com.calravex.util.CustomTabsManager
import com.calravex.util.safeNavigate
import com.calravex.util.setCustomSpan
import messages.ui.MessageView
import javax.inject.Inject

class CashBuilderEnrollAddressTCFragment: CalraVexViewControllerFragment<CashBuilderEnrollAddressTCPresenter>(), CashBuilderEnrollAddressTCView {

    /**
     * Inflated in onCreateView, and every other method reads it, so none of them may run before
     * the view is created.
     */
    lateinit var binding: CashBuilderEnrollAddressBinding
    /**
     * Holds the most recently opened address sheet, or null until the edit button is first used.
     * The view callbacks below reach the sheet with safe calls, so they do nothing before then.
     */
    private var addressDialog: AddressEntryBottomSheet? = null
    /**
     * Supplies isBuilderOnly, which selects between the full layout and the builder-only layout
     * throughout this class.
     */
    val navArgs: CashBuilderEnrollAddressTCFragmentArgs by navArgs()

    @Inject
    lateinit var presenter: CashBuilderEnrollAddressTCPresenter

    /**
     * Builds the builder terms paragraph. The full disclaimer string is appended once, then each
     * of the three link phrases inside it is given a span whose handler opens that phrase's URL
     * string in a custom tab.
     */
    private fun setupGarvoRoTerms() {
        val connectionDisclaimer = getString(R.string.cash_builder_enroll_credit_builder_terms)
        val builderLinkText =
            getString(R.string.cash_builder_enroll_credit_builder_credit_builder_link_text)
        val builderLinkUrl =
            getString(R.string.cash_builder_enroll_credit_builder_credit_builder_link_url)
        val cardholderAgreementLink =
            getString(R.string.cash_builder_enroll_credit_builder_cardholder_agreement_link_text)
        val cardholderAgreementUrl =
            getString(R.string.cash_builder_enroll_credit_builder_cardholder_agreement_link_url)
        val electronicLink =
            getString(R.string.cash_builder_enroll_credit_builder_electronic_communication_link_text)
        val electronicLinkUrl =
            getString(R.string.cash_builder_enroll_credit_builder_electronic_communication_link_url)

        val builder = SpannableStringBuilder()
        builder.append(connectionDisclaimer)
        builder.setCustomSpan(
            requireContext(),
            connectionDisclaimer,
            builderLinkText,
            R.color.bluetext_a4c5f2,
            false
        ) { openGarvoRoLink(builderLinkUrl) }
        builder.setCustomSpan(
            requireContext(),
            connectionDisclaimer,
            cardholderAgreementLink,
            R.color.bluetext_a4c5f2,
            false
        ) { openGarvoRoCardholderAgreement(cardholderAgreementUrl) }
        builder.setCustomSpan(
            requireContext(),
            connectionDisclaimer,
            electronicLink,
            R.color.bluetext_a4c5f2,
            false
        ) { openGarvoRoElectronicCommunication(electronicLinkUrl) }
        // LinkMovementMethod is what lets a TextView deliver taps to clickable spans in its text.
        // Without it the text would still show, but the link handlers would not fire.
        binding.builderTermsTextView.text = builder
        binding.builderTermsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openGarvoRoCardholderAgreement(url: String) {
        CustomTabsManager.openTab(requireContext(), url, null)
    }

    private fun openGarvoRoElectronicCommunication(url: String) {
        CustomTabsManager.openTab(requireContext(), url, null)
    }

    private fun openGarvoRoLink(url: String) {
        CustomTabsManager.openTab(requireContext(), url, null)
    }

    /**
     * Follows the same pattern as setupGarvoRoTerms with four links. Here each handler looks up
     * its URL when tapped instead of capturing it when the text is built.
     */
    private fun setupCashTerms() {
        val cashTermTitle = getString(R.string.cash_builder_enroll_cash_terms)
        val cashTerms =
            getString(R.string.nu_funding_flow_disclaimer_sesame_tnc_key)
        val cashholderAgreementTitle = getString(R.string.cardholderagreement_title)
        val cashPrivacyPolicy = getString(R.string.signup_tc_readagree_privacypolicytext)
        val cashElectronicCommunication = getString(R.string.signup_tc_readagree_electronictext)

        val builder = SpannableStringBuilder()
        builder.append(cashTermTitle)
        builder.setCustomSpan(
            requireContext(),
            cashTermTitle,
            cashTerms,
            R.color.bluetext_a4c5f2,
            false
        ) { openCashTermsOfService() }
        builder.setCustomSpan(
            requireContext(),
            cashTermTitle,
            cashholderAgreementTitle,
            R.color.bluetext_a4c5f2,
            false
        ) { openCashCardholderAgreement() }
        builder.setCustomSpan(
            requireContext(),
            cashTermTitle,
            cashPrivacyPolicy,
            R.color.bluetext_a4c5f2,
            false
        ) { openCashPrivacyPolicy() }
        builder.setCustomSpan(
            requireContext(),
            cashTermTitle,
            cashElectronicCommunication,
            R.color.bluetext_a4c5f2,
            false
        ) { openCashElectronicCommunication() }
        binding.cashTermsTextView.text = builder
        binding.cashTermsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openCashTermsOfService() {
        val cashTermsOfServiceUrl = getString(R.string.sesame_cash_terms_of_service)
        CustomTabsManager.openTab(requireContext(), cashTermsOfServiceUrl, null)
    }

    private fun openCashCardholderAgreement() {
        val cashCardholderAgreementUrl =
            getString(R.string.cash_builder_enroll_cardholder_agreement_v2_url)
        CustomTabsManager.openTab(requireContext(), cashCardholderAgreementUrl, null)
    }

    private fun openCashPrivacyPolicy() {
        val cashPrivacyPolicyUrl = "https://www.company.example/cash/privacy-policy"
        CustomTabsManager.openTab(requireContext(), cashPrivacyPolicyUrl, null)
    }

    private fun openCashElectronicCommunication() {
        val cashPaperlesDeliveryUrl =
            getString(R.string.credit_booster_electronic_communication_agreement_url)
        CustomTabsManager.openTab(requireContext(), cashPaperlesDeliveryUrl, null)
    }

    /**
     * Called from onCreateView, so the toolbar is wired before init runs. Only builder-only mode
     * replaces the title.
     */
    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        if (navArgs.isBuilderOnly) {
            binding.toolbar.title = getString(R.string.credit_builder)
        }
    }

    // ----------------------------------------------------------------------------------------
    // Click Listener
    // ----------------------------------------------------------------------------------------
    private fun onEditAddressClick(view: View) {
        presenter.trackClick("Edit Address")
        showAddressDialog()
    }

    /**
     * Both parameters are ignored. Any change to any agreement box recomputes the same rule and
     * applies it to both buttons, including the hidden one.
     */
    private fun onAgreementCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.enrollButton.isEnabled = isEnrollmentEnabled()
        binding.builderOnlyEnrollButton.isEnabled = isEnrollmentEnabled()
    }

    private fun onEnrollClick(view: View) {
        presenter.completeEnrollment()
    }

    private fun onBuilderOnlyEnrollClick(view: View) {
        presenter.completeEnrollment()
    }

    /**
     * Each call builds a fresh sheet seeded with the presenter's primary address and replaces the
     * stored reference. The sheet's selection callback sends the chosen address to
     * presenter.saveAddress.
     */
    private fun showAddressDialog() {
        addressDialog = AddressEntryBottomSheet.newInstance(presenter.getPrimaryAddress()) {
            onAddressSelected(it)
        }
        addressDialog?.show(childFragmentManager, "CASH_BUILDER_ENROLL_UPDATEADDRESS")
    }

    private fun onAddressSelected(address: Address) {
        presenter.saveAddress(address)
    }

    // Builder-only enrollment needs just the builder terms; otherwise all three agreements
    private fun isEnrollmentEnabled(): Boolean {
        return when(navArgs.isBuilderOnly) {
            // Example: with the cash and builder boxes checked but the enrollment box unchecked,
            // this gives false, and checking the third box makes it true.
            false -> binding.cashTermsCheckbox.isChecked && binding.builderTermsCheckbox.isChecked && binding.enrollmentCheckbox.isChecked
            // The hidden cash and enrollment boxes are not consulted here, so their state cannot
            // block this mode.
            true -> binding.builderTermsCheckbox.isChecked
        }
    }

    // ----------------------------------------------------------------------------------------
    // CashBuilderEnrollAddressTCView
    // ----------------------------------------------------------------------------------------
    override fun getLoadingView(): LoadingView = binding.csLoading

    /**
     * Acts on the open address sheet rather than on this screen.
     */
    override fun showAddressForm() {
        addressDialog?.showLoading()
    }

    override fun showAddress(address: Address) {
        binding.addressTextView.text = address.formattedAddress
    }

    override fun showEnrollModel(model: LorsaLinBuilder2TCEnrollModel) {
        // The third checkbox's label comes from the model instead of a string resource.
        binding.enrollmentTextView.text = model.thirdCheckbox
    }

    override fun getContainerName(): String {
        return when(navArgs.isBuilderOnly) {
           false -> "Sesame Cash + Builder 2.0 Enroll - Legal/Address"
           true -> "Builder 2.0 Enroll - Legal"
        }
    }

    override fun getMessageView(): MessageView = binding.csAlert

    /**
     * Reads the lateinit presenter, so the injection in onAttach must already have happened. The
     * mode is copied onto the presenter before it is returned.
     */
    override fun createPresenter(): CashBuilderEnrollAddressTCPresenter {
        presenter.isBuilderEnrollment = navArgs.isBuilderOnly
        return presenter
    }

    override fun showTermsAccepted() {
        // Passes this fragment's destination id together with the action that leads to the funding
        // fragment.
        findNavController().safeNavigate(R.id.CashBuilderEnrollAddressTCFragment, R.id.action_CashBuilderEnrollAddressTCFragment_to_CB2FundingTestFragment)
    }

    /**
     * In builder-only mode the cash, enrollment and address card views are hidden, the headers
     * switch to the terms strings, and the builder-only button replaces the normal enroll button.
     * Listeners and both terms texts are set up in both modes.
     */
    override fun init() {
        if (navArgs.isBuilderOnly) {
            binding.enrollmentCheckbox.visibility = View.GONE
            binding.enrollmentTextView.visibility = View.GONE

            binding.cashTermsCheckbox.visibility = View.GONE
            binding.cashTermsTextView.visibility = View.GONE

            binding.cardView.visibility = View.GONE

            binding.header.text = getString(R.string.terms_and_conditions)
            binding.subheader.text = getString(R.string.terms_and_conditions_builder)

            binding.enrollButton.visibility = View.GONE
            binding.builderOnlyEnrollButton.visibility = View.VISIBLE
        }

        binding.editButton.setOnClickListener { onEditAddressClick(it) }
        binding.cashTermsCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreementCheckChanged(buttonView, isChecked)
        }
        binding.builderTermsCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreementCheckChanged(buttonView, isChecked)
        }
        binding.enrollmentCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreementCheckChanged(buttonView, isChecked)
        }
        setupCashTerms()
        setupGarvoRoTerms()
        binding.enrollButton.setOnClickListener { onEnrollClick(it) }
        binding.builderOnlyEnrollButton.setOnClickListener { onBuilderOnlyEnrollClick(it) }
    }

    /**
     * Broadcasts the enrollment intent synchronously and then finishes the hosting activity, so
     * any local receiver has already run before the activity closes.
     */
    override fun hideProgress() {
        showSubmitting()
        requireActivity().finish()
    }

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CashBuilderEnrollAddressBinding.inflate(inflater, container, false)
        setupToolbar()
        return binding.root
    }

    override fun onContinue() {
        // dismissAllowingStateLoss closes the sheet even after the fragment's state has been
        // saved, where a plain dismiss would throw.
        addressDialog?.dismissAllowingStateLoss()
    }

    override fun onBack() {
        findNavController().safeNavigate(R.id.CashBuilderEnrollAddressTCFragment, R.id.action_CashBuilderEnrollAddressTCFragment_to_CashBuilderEnrollFundAccountFragment)
    }

    override fun showError(message: String) {
        // Errors are shown inside the address sheet. With no sheet open, the message is dropped.
        addressDialog?.showMessage(message)
    }

    override fun showSubmitting() {
        // sendBroadcastSync dispatches ENROLL_CASH to any registered local receivers before
        // returning. The extra flags the broadcast as a user interaction.
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity().applicationContext)
        localBroadcastManager.sendBroadcastSync(Intent("ENROLL_CASH").apply {
            putExtra(
                "user_interaction", true)
        })
    }
}
