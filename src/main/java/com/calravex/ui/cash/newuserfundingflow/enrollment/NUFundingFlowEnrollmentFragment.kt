/*
 * Enrollment screen whose layout the presenter picks on first attach: the carousel when the credit
 * check passes, otherwise a recolored variation that hides controlLayout and shows
 * variationLayout. Both paths turn phrases in the terms label and three disclaimer bullets into
 * tappable links. A radio choice records whether terms were accepted; Next shows a spinner and
 * hands that flag to the presenter, which answers through showEnrollmentTerms, showContent or
 * showError.
 */
package com.calravex.ui.cash.newuserfundingflow.enrollment

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.calravex.R
import app.cashback.ResourceText
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashNuFundingEnrollmentBinding
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.cash.newuserfundingflow.activatebenefit.NUFundingFlowActivateBenefitFragment
import com.calravex.ui.views.CarouselView
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class NUFundingFlowEnrollmentFragment :
    CashMvpFragment<NUFundingFlowEnrollmentPresenter, CashNuFundingEnrollmentBinding>(CashNuFundingEnrollmentBinding::inflate),
    EnrollmentView {

    companion object {
        fun newInstance() = NUFundingFlowEnrollmentFragment()
    }

    /**
     * Set by the injection in onAttach, and read only when a legal link in the terms label is
     * tapped.
     */
    @Inject
    lateinit var clientConfigurationManager: ClientConfigurationManager

    /**
     * Stays false until a radio choice is made, and is sent to the presenter as the opt-in flag
     * when Next is tapped.
     */
    private var termsAccepted = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection here precedes onViewCreated, so clientConfigurationManager is set before any
        // link tap reads it.
        activityComponent.injectNUFundingFlowEnrollmentFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the radios and Next get listeners here; the text links are set up later, once the
        // presenter picks a layout.
        setupListeners()
    }

    override fun createPresenter(): NUFundingFlowEnrollmentPresenter {
        return activityComponent.provideNewUserEnrollmentComponent()
    }

    /**
     * Called on first attach when the credit check passes; the label keeps the default isChecked
     * of true.
     */
    override fun onContinueClicked() {
        setupCarousel()
        setupAgreementText()
        setupDisclaimers()
    }

    /**
     * Reached after a successful banking enrollment: clears the spinner shown by onNextClicked and
     * moves on to the activate-benefit fragment.
     */
    override fun showEnrollmentTerms() {
        binding.csLoading.setLoadingVisible(false)
        openFragment(NUFundingFlowActivateBenefitFragment.newInstance())
    }

    override fun showContent() {
        binding.csLoading.setLoadingVisible(false)
        // Reached after opting out; finishing the activity ends the flow instead of moving to
        // another fragment.
        requireActivity().finish()
    }

    override fun showError(error: String) {
        binding.csAlert.showMessage(ResourceText(error))
    }

    /**
     * Called on first attach when the credit check fails; unlike onContinueClicked, it builds no
     * carousel and passes isChecked false for the label.
     */
    override fun hideLoading() {
        applyTextColors()
        setupAgreementText(false)
        setupDisclaimers()
        binding.disclaimerText.gravity = Gravity.CENTER
        binding.controlLayout.visibility = View.GONE
        binding.variationLayout.visibility = View.VISIBLE
    }

    private fun setupListeners() {
        binding.selectionGroup.setOnCheckedChangeListener { group, checkedId ->
            onOptOutChanged(group, checkedId)
        }
        binding.nextButton.setOnClickListener { v ->
            onNextClicked(v)
        }
    }

    private fun onOptOutChanged(group: RadioGroup, checkedId: Int) {
        // Other ids fall through without effect; either known choice enables Next, with the accept
        // button recording true and opt-out recording false.
        when (checkedId) {
            R.id.termsConditionsRadioButton -> setContinueEnabled(true)
            R.id.optOutRadioButton -> setContinueEnabled(false)
        }
    }

    private fun onNextClicked(v: View) {
        // The spinner stays up until showEnrollmentTerms or showContent hides it.
        binding.csLoading.setLoadingVisible(true)
        presenter.onEnrollmentAction(termsAccepted)
    }

    private fun setupCarousel() {
        // One drawable is reused for all three pages, so the text list and the image list each
        // hold three entries.
        val image = R.drawable.ic_nuflow_landing
        binding.carouselView.setupCarouselView(
            CarouselView.CarouselConfig(
                listOf(R.string.nu_funding_cash_enroll_page_1, R.string.nu_funding_cash_enroll_page_2, R.string.nu_funding_cash_enroll_page_3),
                listOf(image, image, image)
            )
        )
    }

    private fun setupAgreementText(isChecked: Boolean = true) {
        // The label's plain text serves as the mask for the link phrases; the cast requires it to
        // be a String, not text that already holds spans.
        val maskText = binding.termsConditionsRadioButton.text as String
        val cardHolderAgreementText = getString(R.string.signup_tc_readagree_cardholdertext)
        val termsOfServiceText = getString(R.string.signup_tc_readagree_termstext)
        val privacyPolicyText = getString(R.string.signup_tc_readagree_privacypolicytext)
        val electronicConsentText = getString(R.string.signup_tc_readagree_electronictext)
        val spannableAgreement = SpannableStringBuilder(maskText)

        // Each call is given the mask and one phrase, the link color and isChecked, plus a click
        // handler that opens that phrase's document.
        spannableAgreement.setCustomSpan(requireContext(), maskText, cardHolderAgreementText, R.color.bluetext_a4c5f2, false, isChecked, clickableSpan = {
            openCardholderAgreement(cardHolderAgreementText)
        })
        spannableAgreement.setCustomSpan(requireContext(), maskText, termsOfServiceText, R.color.bluetext_a4c5f2, false, isChecked, clickableSpan = {
            openTermsOfService(termsOfServiceText)
        })
        spannableAgreement.setCustomSpan(requireContext(), maskText, privacyPolicyText, R.color.bluetext_a4c5f2, false, isChecked, clickableSpan = {
            openPrivacyPolicy(privacyPolicyText)
        })
        spannableAgreement.setCustomSpan(requireContext(), maskText, electronicConsentText, R.color.bluetext_a4c5f2, false, isChecked, clickableSpan = {
            openElectronicConsent(electronicConsentText)
        })
        binding.termsConditionsRadioButton.setText(spannableAgreement)
        // Without LinkMovementMethod, the clickable spans would draw but would not respond to
        // taps.
        binding.termsConditionsRadioButton.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openCardholderAgreement(text: String) {
        // Each legal link passes its own configuration key and hard-coded address to getUrl.
        val url = clientConfigurationManager.getUrl(4, "https://www.app.example/legal-docs/cardholder-agreement/")
        CustomTabsManager.openTab(activity, url, text)
    }

    private fun openTermsOfService(text: String) {
        val url = clientConfigurationManager.getUrl(3, "https://www.app.example/legal-docs/cash-terms-service/")
        CustomTabsManager.openTab(activity, url, text)
    }

    private fun openPrivacyPolicy(text: String) {
        val url = clientConfigurationManager.getUrl(10, "https://www.app.example/cash/privacy-policy")
        CustomTabsManager.openTab(activity, url, text)
    }

    private fun openElectronicConsent(text: String) {
        val url = clientConfigurationManager.getUrl(11, "https://www.app.example/legal-docs/consenttouseelectroniccommunicationandsignature/")
        CustomTabsManager.openTab(activity, url, text)
    }

    private fun applyTextColors() {
        // Only the variation path applies this color, to both radio labels and the disclaimer.
        binding.termsConditionsRadioButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black424_greyece))
        binding.optOutRadioButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black424_greyece))
        binding.disclaimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black424_greyece))
    }

    private fun setupDisclaimers() {
        // Each of the three bullets gets one linked phrase; the second and third both link the
        // full program terms phrase.
        val firstPoint = getString(R.string.nu_funding_cash_enroll_variation_disclaimer)
        val rewardsCardholderAgreement = getString(R.string.nu_funding_flow_disclaimer_rewards_tnc_key)
        val firstDisclaimer = SpannableStringBuilder(firstPoint)
        // The disclaimer links always pass false for isChecked, whichever layout is built.
        firstDisclaimer.setCustomSpan(requireContext(), firstPoint, rewardsCardholderAgreement, R.color.bluetext_a4c5f2, false, false, clickableSpan = {
            openRewardsTerms(rewardsCardholderAgreement)
        })
        binding.disclaimerText.setText(firstDisclaimer)
        binding.disclaimerText.movementMethod = LinkMovementMethod.getInstance()

        val secondPoint = getString(R.string.nu_funding_cash_enroll_variation_disclaimer_second_point)
        val thirdPoint = getString(R.string.nu_funding_cash_enroll_variation_disclaimer_third_point)
        val fullProgramTerms = getString(R.string.full_program_terms)
        val secondDisclaimer = SpannableStringBuilder(secondPoint)
        secondDisclaimer.setCustomSpan(requireContext(), secondPoint, fullProgramTerms, R.color.bluetext_a4c5f2, false, false, clickableSpan = {
            openProgramTerms(fullProgramTerms)
        })
        binding.disclaimerSecondBulletText.setText(secondDisclaimer)
        binding.disclaimerSecondBulletText.movementMethod = LinkMovementMethod.getInstance()

        val thirdDisclaimer = SpannableStringBuilder(thirdPoint)
        thirdDisclaimer.setCustomSpan(requireContext(), thirdPoint, fullProgramTerms, R.color.bluetext_a4c5f2, false, false, clickableSpan = {
            openRewardsTermsLink(fullProgramTerms)
        })
        binding.disclaimerThirdBulletText.setText(thirdDisclaimer)
        binding.disclaimerThirdBulletText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openRewardsTerms(text: String) {
        // The disclaimer links take their addresses straight from string resources rather than
        // from the configuration manager.
        val url = getString(R.string.cash_rewards_terms_and_conditions_url)
        CustomTabsManager.openTab(requireActivity(), url, text)
    }

    private fun openProgramTerms(text: String) {
        val url = getString(R.string.full_program_terms_link)
        CustomTabsManager.openTab(requireActivity(), url, text)
    }

    private fun openRewardsTermsLink(text: String) {
        val url = getString(R.string.cash_rewards_terms_and_conditions_url)
        CustomTabsManager.openTab(requireActivity(), url, text)
    }

    // Any radio choice enables the button; only the choice itself is remembered
    private fun setContinueEnabled(isTermsAccepted: Boolean) {
        binding.nextButton.isEnabled = true
        binding.nextButton.isSelected = true
        // Nothing in this fragment disables the button again, so after any choice Next stays
        // enabled and only this flag changes.
        termsAccepted = isTermsAccepted
    }
}
