/*
 * Settings screen for cash back offers that wires the opt-out row to its presenter and turns the
 * terms text into a link. The presenter drives it through the OfferSettingsView callbacks. On
 * attach, showSettingError writes the last four digits into the footer. An opt-out tap opens a
 * manage card dialog when the card is not active, or otherwise an unlink dialog whose confirmation
 * sends the opt-in request. That request's reply arrives in saveSetting, which starts a success
 * screen and closes this activity.
 */
package com.calravex.ui.cash.offers.settings

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.DialogOption
import com.calravex.ui.cash.managecard.ManageCardFlowInfo
import com.calravex.ui.cash.offers.confirmation.OffersConfirmationArgData
import com.calravex.ui.cash.offers.confirmation.OffersConfirmationFlowInfo
import com.calravex.ui.cash.success.CashSuccessArgData
import com.calravex.ui.cash.success.CashSuccessFlowInfo
import app.binding.OffersSettingBinding
import app.dialog.UnfreezeCardOptionsDialogBuilder
import app.dialog.UnlinkOptOutDialog
import app.flow.ProfileBundle.DefaultProfileBundle
import app.ui.base.LoadingView
import messages.ui.MessageView

@StabilityInferred(parameters = 0)
class OffersSettingFragment : CashMvpFragment<OffersSettingPresenter, OffersSettingBinding>(
        OffersSettingBinding::inflate
), OfferSettingsView {

    companion object Factory {
        fun createInstance(): OffersSettingFragment {
            return OffersSettingFragment()
        }
    }
    override fun createPresenter(): OffersSettingPresenter {
        return activityComponent.provideOffersSettingPresenter()
    }

    /**
     * The same message-load layout serves as both the message load view and the loading view, so
     * spinner toggles and message loading act on one widget.
     */
    override fun getMessageLoadView(): MessageLoadView = binding.offerSettingMessageLoadLayout
    override val messageSink: MessageView
        get() = binding.csAlert
    override val loadingLayout: LoadingView?
        get() = binding.offerSettingMessageLoadLayout

    override fun showProfile(profile: CashProfileInfo) {
        // Only one option is built: its label and click type come from resources, and choosing it
        // starts the manage card flow carrying the given profile.
        val opts = arrayOf(DialogOption(
            requireActivity().getString(R.string.common_manage_card),
            requireActivity().getString(R.string.manage_card_click_type)
        ) { startProfileFlow(DefaultProfileBundle(ManageCardFlowInfo(), profile)) }
        )
        UnfreezeCardOptionsDialogBuilder(
            requireContext(),
            R.string.offers_settings_unfreeze_card_dialog_desc,
            opts.toList()
        ).show()

    }

    override fun onSettingsSaved() {
        // The dialog's callback goes back into the presenter, which sends the opt-in request; on
        // success the result returns through saveSetting.
        UnlinkOptOutDialog(requireContext()) {
            presenter.optInRewards()
        }.showUnlinkDialog()
    }

    override fun saveSetting(lastFourDigits: String, profile: CashProfileInfo) {
        showOptOutSuccess(lastFourDigits, profile)
    }

    override fun showSettingError(lastFourDigits: String) {
        // The footer gets the more text, a space, then the digits: digits 1234 give the text
        // followed by " 1234", and empty digits leave only a trailing space.
        binding.footerTv.text = "${getString(R.string.offers_setting_more_footer)} $lastFourDigits"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        setupProgramLink()
    }

    private fun showOptOutSuccess(lastFourDigits: String,profile: CashProfileInfo) {
        val successScreenFlow = run {
            val screenName = getString(R.string.cash_offers_opt_out_success_screen_name)
            val title = getString(R.string.offer_opt_out_success_title)
            val desc = getString(R.string.offer_opt_out_success_description)
            val digitsKey = getString(R.string.last_four_digits_key)
            // Every occurrence of the key text in the description is replaced, so with
            // lastFourDigits 4321 each key becomes 4321.
            val descVal = desc.replace(digitsKey, lastFourDigits)
            val relinkButton = getString(R.string.offer_opt_out_success_relink_button)
            val relinkType = getString(R.string.cash_offer_opt_out_relink_click_type)
            val navTitle = getString(R.string.offer_opt_out_success_nav_title)
            val confirmationFlow = OffersConfirmationFlowInfo(
                OffersConfirmationArgData()
            )
            // The two parameters after the background color keep their defaults.
            val arg = CashSuccessArgData(
                screenName, title, descVal, relinkButton, relinkType,
                R.drawable.card_unlinked, R.color.screen_background,
                toolBarTitle = navTitle, destinationNavigation = confirmationFlow
            )
            CashSuccessFlowInfo(arg)
        }
        // The success screen receives the profile, and its destination is the offers confirmation
        // flow built with default arguments.
        startProfileFlow(DefaultProfileBundle(successScreenFlow,profile))
        // Finishing afterwards removes this settings screen from the back stack, so leaving the
        // success flow does not come back here; nothing happens if the fragment is already
        // detached.
        activity?.finish()
    }

    private fun bindClickListeners() {
        // Taps on the opt-out row go to the presenter, which decides which dialog appears.
        binding.optOutRow.setOnClickListener { presenter.onUnlinkClick() }
    }

    // Turns the whole terms text into a link to the cash back program.
    private fun setupProgramLink() {
        val span = SpannableString(binding.termsAndConditionsTv.text)
        val program = createLinkSpan(
            R.string.cash_rewards_program_link, R.string.offers_setting_cash_back_offer_program
        )
        // The span runs from index 0 to the text length. EXCLUSIVE_EXCLUSIVE keeps text inserted
        // at either edge out of the link.
        span.setSpan(program, 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.termsAndConditionsTv.text = span
        // Without LinkMovementMethod the TextView does not pass taps to the span, so the link
        // would not react.
        binding.termsAndConditionsTv.movementMethod = LinkMovementMethod.getInstance()

    }
}
