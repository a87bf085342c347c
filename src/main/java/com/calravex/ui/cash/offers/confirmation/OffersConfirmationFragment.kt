/*
 * Shows the offers agreement text with linked terms phrases, a checkbox and an agree button. Every
 * tap goes to OffersConfirmationPresenter, which calls back through OfferConfirmationView. The
 * checkbox's selected state is the only record of agreement: showConfirmation flips it, isEligible
 * reads it, and syncAgreeButtonState copies it onto the agree button. After an opt-in request
 * succeeds, the presenter calls showLoading, which opens the success flow, sets the activity
 * result and finishes the activity. Listeners and links are set up in onViewCreated, once the
 * binding exists.
 */
package com.calravex.ui.cash.offers.confirmation

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.OffersConfirmationBinding
import com.calravex.ui.cash.success.CashSuccessArgData
import com.calravex.ui.cash.success.CashSuccessFlowInfo
import com.calravex.util.AccesibilityHelper

/**
 * A [CashMvpFragment] that will show an agreement for cash offers
 */
class OffersConfirmationFragment :
    CashMvpFragment<OffersConfirmationPresenter, OffersConfirmationBinding>(
        OffersConfirmationBinding::inflate
    ),
    OfferConfirmationView {

    /**
     * Links to the TOU and Privacy
     */
    private fun linkTermsText() {
        // Spans go onto a copy of the text, which is set back on the view only at the end. Both
        // phrase searches below therefore run against the original text.
        val spannable = SpannableString(binding.offersDescriptionText.text)
        val termsAndPrivacy = getString(R.string.check_box_disclaimer_terms_and_privacy_button)
        val termsOfUseAndPrivacy = getString(R.string.check_box_disclaimer_terms_of_use_and_privacy_button)

        //first check for Terms of use & Privacy
        var start = binding.offersDescriptionText.text.indexOf(termsOfUseAndPrivacy)
        // The longer terms-of-use phrase is linked first. Both spans come from createLinkSpan with
        // the same rewards program link resource and differ only in the phrase resource passed.
        // indexOf finds only the first occurrence of each phrase.
        var end = start + termsOfUseAndPrivacy.length

        spannable.setSpan(
            createLinkSpan(
                R.string.cash_rewards_program_link,
                R.string.check_box_disclaimer_terms_of_use_and_privacy_button
            ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //then just Terms & Privacy
        start = binding.offersDescriptionText.text.indexOf(termsAndPrivacy)
        // The search again uses the view's unchanged text, not the spannable, so the span added
        // above does not affect where this phrase is found.
        end = start + termsAndPrivacy.length

        spannable.setSpan(
            createLinkSpan(
                R.string.cash_rewards_program_link,
                R.string.check_box_disclaimer_terms_and_privacy_button
            ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.offersDescriptionText.text = spannable
        // Without a LinkMovementMethod, the TextView does not pass taps on to the spans it
        // displays.
        binding.offersDescriptionText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindClickListeners() {
        binding.closeIcon.setOnClickListener { presenter.onCloseClicked() }

        binding.checkboxIcon.setOnClickListener { presenter.onCheckboxClicked() }

        binding.agreeButtonText.setOnClickListener {
            // The loading announcement is made before the presenter call, which may start the
            // opt-in request and show the load view.
            AccesibilityHelper.announceForAccessibility(context, getString(R.string.offers_start_loading))
            presenter.onAgreeClicked()
        }
    }

    private fun syncAgreeButtonState() {
        // The button mirrors the checkbox, being selected and enabled only while the checkbox is
        // selected. A disabled button does not fire its click listener, so agree cannot start
        // before the box is checked.
        binding.agreeButtonText.isSelected = binding.checkboxIcon.isSelected
        binding.agreeButtonText.isEnabled = binding.checkboxIcon.isSelected
    }

    override fun createPresenter(): OffersConfirmationPresenter {
        return activityComponent.provideOffersConfirmationPresenter()
    }

    override fun getMessageLoadView(): MessageLoadView {
        return binding.messageLoadLayout
    }

    override fun showConfirmation() {
        // Toggles rather than sets. Each checkbox tap routed through the presenter flips
        // agreement, so two taps leave it unselected again.
        binding.checkboxIcon.isSelected = !binding.checkboxIcon.isSelected
        syncAgreeButtonState()
    }

    override fun isEligible(): Boolean {
        // Agreement is read straight from the checkbox view, because no separate field stores it.
        return binding.checkboxIcon.isSelected
    }

    override fun onConfirmClicked() {
        // Both the close icon and showLoading end here. activity is null when the fragment is not
        // attached, and in that case nothing happens.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()

        linkTermsText()

        // Content descriptions are set in code so screen readers can announce the checkbox and the
        // agree control.
        binding.checkboxIcon.contentDescription = getString(R.string.offers_terms_radio)
        binding.agreeButtonText.contentDescription = getString(R.string.offers_agree)
    }

    override fun showLoading() {

        // The presenter calls this from both opt-in success callbacks. All success-screen texts
        // and analytics names come from string resources.
        val analyticsName = getString(R.string.cash_offers_enrollment_success_screen_name)

        val title = getString(R.string.button_enrollment_success_title)
        val message = getString(R.string.button_enrollment_success_description)
        val buttonText = getString(R.string.common_continue)
        val trackName = getString(R.string.continue_click_type)

        val cashSuccessArgData = CashSuccessArgData(
            analyticsScreenName = analyticsName,
            title = title,
            message = message,
            actionButtonText = buttonText,
            actionButtonTrackName = trackName
        )

        startFlow(CashSuccessFlowInfo(cashSuccessArgData))
        // The order matters: the success flow is started and the result is set before
        // onConfirmClicked finishes this activity.
        requireActivity().setResult(201)
        onConfirmClicked()
    }

    companion object {

        /**
         * This function will create an [OffersConfirmationFragment]
         *
         * @return an [OffersConfirmationFragment]
         */
        fun newInstance(): OffersConfirmationFragment {
            // Builds a plain fragment with no arguments bundle.
            return OffersConfirmationFragment()
        }
    }
}
