/*
 * Shows the address and terms step of cash-only enrollment, passing user actions to the presenter
 * and rendering what the presenter sends back. Dependencies are injected in onAttach, the binding
 * is inflated in onCreateView, and init wires the edit, checkbox and enroll listeners. Tapping
 * edit opens an address bottom sheet, and the chosen address goes to presenter.onSaveAddress. The
 * presenter's callbacks then dismiss that sheet, put it into loading or show a message in it. The
 * checkbox enables the enroll button, which calls welvoNexFlow. Accepting the terms broadcasts
 * ENROLL_CASH and finishes the activity, while an address error broadcasts and navigates to the
 * fund-account step.
 */
package com.calravex.ui.cash.enrollment.redesign.addresstc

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
import app.binding.CashOnlyEnrollAddressTcBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.LorsaLinTCCashOnlyEnrollRedesignModel
import com.calravex.ui.cash.builder2.enroll.addresstc.AddressEntryBottomSheet
import com.calravex.util.CustomTabsManager
import com.calravex.util.safeNavigate
import com.calravex.util.setCustomSpan
import javax.inject.Inject
import app.ui.base.LoadingView
import messages.ui.MessageView

class CashOnlyAddressTCFragment : CalraVexViewControllerFragment<CashOnlyAddressTCPresenter>(),
  AddressTCView {

  @Inject
  lateinit var presenter: CashOnlyAddressTCPresenter
  lateinit var binding: CashOnlyEnrollAddressTcBinding

  /**
   * Kept so presenter callbacks can act on the open sheet; it stays null until the user taps edit,
   * so those callbacks do nothing before then.
   */
  private var addressDialog: AddressEntryBottomSheet? = null

  override fun getMessageView(): MessageView = binding.csAlert

  override fun getLoadingView(): LoadingView = binding.csLoading

  override fun getContainerName(): String = "Acme Cash Enroll - Legal/Address"

  override fun onAttach(context: Context) {
    (activity as CalraVexActivity).activityComponent.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Passing false for attachToParent lets the fragment framework add the returned root to the
    // container itself.
    binding = CashOnlyEnrollAddressTcBinding.inflate(inflater, container, false)
    setupToolbar()
    return binding.root
  }

  /**
   * Returns the injected instance, so this must not run before onAttach has injected it.
   */
  override fun createPresenter(): CashOnlyAddressTCPresenter {
    return presenter
  }

  override fun init() {
    binding.editButton.setOnClickListener { onEditAddressClicked(it) }
    val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
      onTermsCheckedChanged(buttonView, isChecked)
    }
    binding.cashTermsCheckbox.setOnCheckedChangeListener(onCheckedChangeListener)
    setupTermsText()
    binding.enrollButton.setOnClickListener { onContinueClicked(it) }
  }

  override fun showAddressSuggestion(address: Address) {
    binding.addressTextView.text = address.formattedAddress
  }

  override fun showAddressSaved() {
    addressDialog?.dismissAllowingStateLoss()
  }

  override fun showAddressForm() {
    // Despite the name, this only switches the sheet that is already open into its loading state.
    addressDialog?.showLoading()
  }

  override fun showTermsContent(model: LorsaLinTCCashOnlyEnrollRedesignModel) {
    binding.disclaimerText.text = model.disclaimer
  }

  /**
   * sendBroadcastSync runs the receivers before finish is called, so they handle the event while
   * the activity is still alive.
   */
  override fun showTermsAccept() {
    showContinue()
    requireActivity().finish()
  }

  override fun showZipError(message: String) {
    addressDialog?.showMessage(message)
  }

  /**
   * On an address error the flow still broadcasts and moves on to the fund-account step;
   * safeNavigate is given the current destination id along with the action.
   */
  override fun showAddressError() {
    showContinue()
    findNavController().safeNavigate(
      R.id.CashOnlyEnrollAddressTCFragment,
      R.id.action_CashOnlyEnrollAddressTCFragment_to_CashOnlyEnrollFundAccountFragment
    )
  }

  /**
   * Each setCustomSpan call gets the full terms text and one phrase from it, plus a colour and a
   * click handler that opens the matching document in a custom tab.
   */
  private fun setupTermsText() {
    val termsText = getString(R.string.cash_builder_enroll_cash_terms)
    val tncText = getString(R.string.nu_funding_flow_disclaimer_sesame_tnc_key)
    val cardholderText = getString(R.string.cardholderagreement_title)
    val privacyText = getString(R.string.signup_tc_readagree_privacypolicytext)
    val electronicText = getString(R.string.signup_tc_readagree_electronictext)

    val spannable = SpannableStringBuilder(termsText)

    spannable.setCustomSpan(
      requireContext(),
      termsText,
      tncText,
      R.color.bluetext_a4c5f2,
      false
    ) { openTermsOfService() }

    spannable.setCustomSpan(
      requireContext(),
      termsText,
      cardholderText,
      R.color.bluetext_a4c5f2,
      false
    ) { openCardholderAgreement() }

    spannable.setCustomSpan(
      requireContext(),
      termsText,
      privacyText,
      R.color.bluetext_a4c5f2,
      false
    ) { openPrivacyPolicy() }

    spannable.setCustomSpan(
      requireContext(),
      termsText,
      electronicText,
      R.color.bluetext_a4c5f2,
      false
    ) { openElectronicAgreement() }

    binding.cashTermsTextView.text = spannable
    // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
    binding.cashTermsTextView.movementMethod = LinkMovementMethod.getInstance()
  }

  // Tells the hosting enroll flow that the user acted on this screen
  override fun showContinue() {
    // Registered receivers run before this call returns, and the user_interaction extra is always
    // true here.
    LocalBroadcastManager.getInstance(requireActivity().applicationContext)
      .sendBroadcastSync(Intent("ENROLL_CASH").apply {
        putExtra("user_interaction", true)
      })
  }

  /** The enroll call's loader goes away; the KYC check then moves the flow on. */
  override fun showEnrollmentSuccess() {
    getLoadingView().setLoadingVisible(false)
  }

  private fun closeOnNavigate(view: View) {
    requireActivity().finish()
  }

  private fun openTermsOfService() {
    CustomTabsManager.openTab(requireContext(), getString(R.string.sesame_cash_terms_of_service), null)
  }

  private fun openCardholderAgreement() {
    CustomTabsManager.openTab(requireContext(), getString(R.string.cash_builder_enroll_cardholder_agreement_v2_url), null)
  }

  private fun openPrivacyPolicy() {
    CustomTabsManager.openTab(requireContext(), "https://www.acme.example/acmecash/bank-privacy-policy", null)
  }

  private fun openElectronicAgreement() {
    CustomTabsManager.openTab(requireContext(), getString(R.string.credit_booster_electronic_communication_agreement_url), null)
  }

  private fun setupToolbar() {
    binding.toolbar.setNavigationOnClickListener { closeOnNavigate(it)}
  }

  private fun onEditAddressClicked(view: View) {
    presenter.trackClick("Edit Address")
    showAddressDialog()
  }

  private fun onTermsCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    // Reads the checkbox directly instead of using isChecked; here both give the same value.
    binding.enrollButton.isEnabled = binding.cashTermsCheckbox.isChecked
  }

  private fun onContinueClicked(view: View) {
    presenter.welvoNexFlow()
  }

  /**
   * If newInstance returns null, nothing is shown and addressDialog becomes null; each tap
   * replaces the stored sheet.
   */
  private fun showAddressDialog() {
    addressDialog = AddressEntryBottomSheet
      .newInstance(presenter.primaryAddress) {
        onAddressSelected(it)
      }
      ?.also {
        it.show(childFragmentManager, "CASH_BUILDER_ENROLL_UPDATEADDRESS")
      }
  }

  private fun onAddressSelected(address: Address) {
    presenter.onSaveAddress(address)
  }

}
