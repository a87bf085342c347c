/*
 * Builds the automatic tab of the direct deposit screen. In two legal texts, one phrase in each
 * becomes a bold, coloured clickable link that opens a terms page in a custom tab. A
 * call-to-action button reports a tap to the presenter and does nothing else. Injection runs in
 * onAttach, so the injected fields are set before onViewCreated wires the views. This tab shows no
 * payroll fields, so showPayrollInfo does nothing here.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.v2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.calravex.R
import messages.ui.MessageView
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import com.calravex.ui.cash.loadfunds.LoadFundsPresenter
import com.calravex.ui.cash.loadfunds.LoadFundsView
import com.calravex.ui.cash.loadfunds.PayrollInfo
import com.calravex.util.CustomTabsManager
import com.calravex.util.TestingManager
import com.calravex.util.setCustomSpan
import app.binding.FragmentDirectDepositAutomaticTabBinding
import app.ui.base.LoadingView
import javax.inject.Inject

class DirectDepositAutomaticTabFragment :
    BaseViewBindingFragment<LoadFundsPresenter, FragmentDirectDepositAutomaticTabBinding>(
        FragmentDirectDepositAutomaticTabBinding::inflate
    ),
    LoadFundsView {

    @field:Inject
    lateinit var testingManager: TestingManager

    companion object Factory {
        fun create(): DirectDepositAutomaticTabFragment {
            return DirectDepositAutomaticTabFragment()
        }
    }

    override fun createPresenter() = ccExtension.getPresenter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach always runs before onViewCreated, so injecting here fills the injected fields
        // before any click listener set up below can run.
        ccExtension.injectDirectDepositAutomaticFragment(this)
    }

    @SuppressLint("VisibleForTests")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Only the span substring inside the full legal message is styled and given a click
        // action; the rest of the text stays plain.
        with(binding.legalOneText) {
            val span = requireContext().getString(R.string.direct_deposit_automatic_legal_one_span)
            val fullMessage = requireContext().getString(R.string.direct_deposit_automatic_legal_one)

            // The trailing lambda is the action handed to setCustomSpan for the span; it calls
            // openUrl with the terms-of-use URL.
            text = SpannableStringBuilder(fullMessage).apply {
                setCustomSpan(
                    context = requireContext(),
                    fullString = fullMessage,
                    spanString = span,
                    spanColor = R.color.b100_b50,
                    showUnderline = false,
                    showBold = true
                ) {
                    openUrl(getString(R.string.click_switch_terms_of_use))
                }
            }
            // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so
            // the styled phrase would look like a link but do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Same pattern as above, with a different phrase that opens the cash rewards terms and
        // conditions instead.
        with(binding.legalThreeText) {
            val span = requireContext()
                .getString(R.string.direct_deposit_automatic_legal_three_span)
            val fullMessage = requireContext()
                .getString(R.string.direct_deposit_automatic_legal_three)

            text = SpannableStringBuilder(fullMessage).apply {
                setCustomSpan(
                    context = requireContext(),
                    fullString = fullMessage,
                    spanString = span,
                    spanColor = R.color.b100_b50,
                    showUnderline = false,
                    showBold = true
                ) {
                    openUrl(getString(R.string.cash_rewards_terms_and_conditions_url))
                }
            }
            movementMethod = LinkMovementMethod.getInstance()
        }
        with(binding) {
            // The module name, position and heading strings sent here are the same automatic-tab
            // strings that DirectDepositFragment.trackModuleView sends, so both events describe
            // the same module.
            ctaButton.setOnClickListener {
                presenter.trackClick(
                    screenName = getString(R.string.direct_deposit_screen_name),
                    clickType = getString(R.string.direct_deposit_automatic_tab_cta_click_type),
                    properties = mapOf(
                        "Module Name" to
                            getString(R.string.direct_deposit_automatic_tab_module_name),
                        "Module Position" to
                            getString(R.string.direct_deposit_automatic_tab_module_position),
                        "Module Heading" to
                            getString(R.string.direct_deposit_automatic_tab_module_heading),
                    ),
                    vertical = "Banking",
                )
            }
        }
    }

    /**
     * Both span actions end here. The URL opens in a custom tab over the hosting activity, with
     * the direct deposit settings string as the third argument.
     */
    override fun openUrl(url: String) {
        CustomTabsManager.openTab(
            requireActivity(),
            url,
            getString(R.string.bank_settings_direct_deposit)
        )
    }

    /**
     * Returns the alert view from the layout, which the LoadFundsView contract requires.
     */
    override fun getAlertView(): MessageView {
        return binding.csAlert
    }

    override fun getLoadingView(): LoadingView {
        return binding.csLoading
    }

    /**
     * The automatic tab has no bank, routing or account fields, so payroll data delivered to this
     * view is dropped.
     */
    override fun showPayrollInfo(payrollInfo: PayrollInfo) {}

}
