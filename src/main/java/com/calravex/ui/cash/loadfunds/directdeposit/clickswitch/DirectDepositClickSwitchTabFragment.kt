/*
 * Shows the automatic direct deposit tab, with legal text that holds tappable links and a setup
 * button that starts the switch flow. The fragment implements LoadFundsView over a
 * LoadFundsPresenter obtained from the activity component. Taps on either legal link go through
 * openUrl into a custom tab. The setup button gathers tracking strings and hands them to the
 * presenter, which starts the flow.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.clickswitch

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.BaseFragment
import com.calravex.ui.cash.loadfunds.LoadFundsView
import com.calravex.ui.cash.loadfunds.PayrollInfo
import com.calravex.ui.cash.loadfunds.LoadFundsPresenter
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan
import financial.atomic.transact.Config
import app.binding.FragmentDirectDepositClickSwitchTabBinding
import app.ui.base.LoadingView
import messages.ui.MessageView as AlertView

class DirectDepositClickSwitchTabFragment :
    BaseFragment<LoadFundsPresenter, FragmentDirectDepositClickSwitchTabBinding>(
        FragmentDirectDepositClickSwitchTabBinding::inflate
    ), LoadFundsView {

    /**
     * LoadFundsView's alert and loading hooks are backed by this tab's own layout views.
     */
    override fun getAlertView(): AlertView = binding.alertView

    override fun getLoadingView(): LoadingView = binding.loadingView

    /**
     * The presenter comes from the activity-level component instead of being built by this
     * fragment.
     */
    override fun createPresenter(): LoadFundsPresenter = activityComponent.provideLoadFundsPresenter()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens at attach time, so it runs before onViewCreated below sets up
        // listeners that call the presenter.
        activityComponent.inject(this)
    }

    override fun showPayrollInfo(payrollInfo: PayrollInfo) {
    }

    override fun openUrl(url: String) {
        // Opens the address in a custom tab on the hosting activity, titled with the direct
        // deposit settings string; both legal links below route through here.
        CustomTabsManager.openTab(
            requireActivity(),
            url,
            getString(R.string.bank_settings_direct_deposit)
        )
    }

    override fun onAtomicConfig(atomicConfig: Config) {}

    @SuppressLint("VisibleForTests")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.legalOneText.run {
            val linkText = requireContext().getString(R.string.direct_deposit_automatic_legal_one_span)
            val fullText = requireContext().getString(R.string.direct_deposit_automatic_legal_one)
            val spanString = SpannableStringBuilder(fullText)

            // Only the linkText part of fullText gets the colour and click handling; tapping it
            // opens the terms of use address.
            spanString.setCustomSpan(requireContext(), fullText, linkText, R.color.b100_b50, false, true) {
                val termsOfUseUrl = getString(R.string.click_switch_terms_of_use)
                openUrl(termsOfUseUrl)
            }

            text = spanString
            // Without LinkMovementMethod the span is drawn but taps on it never reach its click
            // handler.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.legalThreeText.run {
            val linkText = requireContext().getString(R.string.direct_deposit_automatic_legal_three_span)
            val fullText = requireContext().getString(R.string.direct_deposit_automatic_legal_three)
            val spanString = SpannableStringBuilder(fullText)

            // Same pattern as the first paragraph, but the clickable part opens the cash rewards
            // terms address.
            spanString.setCustomSpan(requireContext(), fullText, linkText, R.color.b100_b50, false, true) {
                val cashRewardsTermsUrl = getString(R.string.cash_rewards_terms_and_conditions_url)
                openUrl(cashRewardsTermsUrl)
            }

            text = spanString
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.ddSetupButton.apply {

            // Track CTA button click
            setOnClickListener {
                val stringRes = getString(R.string.direct_deposit_screen_name)
                val templateTypeRes = getString(R.string.direct_deposit_automatic_tab_cta_click_type)

                // These module strings travel to the presenter unchanged, alongside the screen
                // name and click type read just above.
                val extraParams = mapOf(
                    "Module Name" to getString(R.string.direct_deposit_automatic_tab_module_name),
                    "Module Position" to getString(R.string.direct_deposit_automatic_tab_module_position),
                    "Module Heading" to getString(R.string.direct_deposit_automatic_tab_module_heading)
                )
                // Starts the switch flow and passes along the tracking values, with the fixed
                // "Banking" string as the final argument.
                presenter.startClickSwitchDirectDeposit(
                    stringRes,
                    templateTypeRes,
                    extraParams,
                    "Banking"
                )
            }
        }
    }

    companion object
}
