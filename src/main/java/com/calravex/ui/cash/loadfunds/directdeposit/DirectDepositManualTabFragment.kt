/*
 * Manual direct-deposit tab. It shows the customer name, routing number and account number that
 * AchLinkPresenter delivers through onPayrollInfo, each with a copy button that puts the value on
 * the clipboard and confirms with a toast. It also renders a legal text whose span opens the
 * rewards link in a custom tab. create can request a one-time scroll to the account number, which
 * is carried in scrollPending and consumed the first time the view is built. The fragment also
 * supplies the loading and message views that its host interfaces ask for.
 */
package com.calravex.ui.cash.loadfunds.directdeposit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import app.ui.base.LoadingView
import banking.ach.AchLinkPresenter
import banking.ach.AchLinkView
import banking.ach.BankAccountDetails
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.FragmentDirectDepositManualTabBinding
import com.calravex.util.CustomTabsManager
import com.calravex.util.scrollToView
import com.calravex.util.setCustomSpan
import financial.atomic.transact.Config
import messages.ui.MessageView
import messages.ui.MessageViewHost
import app.ui.base.HasLoadingView

@StabilityInferred(parameters = 0)
class DirectDepositManualTabFragment : CashMvpFragment<AchLinkPresenter, FragmentDirectDepositManualTabBinding>(FragmentDirectDepositManualTabBinding::inflate),
    AchLinkView, MessageViewHost, HasLoadingView {

    /**
     * This is a plain field and is not saved in the arguments or state bundle. A fragment
     * re-created by the system therefore starts with false and does not scroll.
     */
    private var scrollPending = false

    companion object {
        /**
         * Sets the flag before the view exists; onViewCreated reads it later.
         */
        fun create(shouldScrollToAccountNumber: Boolean): DirectDepositManualTabFragment {
            val fragment = DirectDepositManualTabFragment()
            fragment.setScrollPending(shouldScrollToAccountNumber)
            return fragment
        }

        private fun DirectDepositManualTabFragment.openRewardsLink() {
            openLink(getString(com.calravex.R.string.cash_rewards_program_link))
        }

        /**
         * Copies only when the value text is non-blank, so before onPayrollInfo fills the field no
         * click is logged and no toast is shown. The routing number and account number helpers
         * below follow the same pattern.
         */
        private fun DirectDepositManualTabFragment.copyCustomerName(view: View) {
            if (!binding.tvDdManualCustomerName.text.isNullOrBlank()) {
                presenter.logClick("Copy Customer name")
                copyToClipboard(binding.tvDdManualCustomerNameTitle.text.toString(), binding.tvDdManualCustomerName.text.toString())
            }
        }

        private fun DirectDepositManualTabFragment.copyRoutingNumber(view: View) {
            if (!binding.tvDdManualRoutingNumber.text.isNullOrBlank()) {
                presenter.logClick("Copy Routing number")
                copyToClipboard(binding.tvDdManualRoutingNumberTitle.text.toString(), binding.tvDdManualRoutingNumber.text.toString())
            }
        }

        private fun DirectDepositManualTabFragment.copyAccountNumber(view: View) {
            if (!binding.tvDdManualAccountNumber.text.isNullOrBlank()) {
                presenter.logClick("Copy Account number")
                copyToClipboard(binding.tvDdManualAccountNumberTitle.text.toString(), binding.tvDdManualAccountNumber.text.toString())
            }
        }
    }

    override fun createPresenter(): AchLinkPresenter {
        return activityComponent.provideAchLinkPresenter()
    }

    /**
     * Left empty: this tab drops the config passed by the presenter.
     */
    override fun startAtomicTransact(atomicConfig: Config) {
        // no-op
    }

    override fun onPayrollInfo(payrollInfo: BankAccountDetails) {
        binding.tvDdManualCustomerName.text = payrollInfo.customerName
        // The routing number field is filled from transitNumber.
        binding.tvDdManualRoutingNumber.text = payrollInfo.transitNumber
        binding.tvDdManualAccountNumber.text = payrollInfo.accountNumber
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvDdLegalTwo.apply {
            val legalSpan = requireContext().getString(R.string.direct_deposit_automatic_legal_three_span)
            val legalText = requireContext().getString(R.string.direct_deposit_automatic_legal_three)
            val spannedLegal = SpannableStringBuilder(legalText)
            // setCustomSpan receives the full legal text and the span text, and its click lambda
            // opens the rewards link.
            spannedLegal.setCustomSpan(
                requireContext(),
                legalText,
                legalSpan,
                com.calravex.R.color.b100_b50,
                false,
                true
            ) {
                openRewardsLink()
            }
            text = spannedLegal
            // Without LinkMovementMethod the clickable span would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.ivDdManualCustomerNameCopy.setOnClickListener { copyCustomerName(it) }
        binding.ivDdManualRoutingNumberCopy.setOnClickListener { copyRoutingNumber(it) }
        binding.ivDdManualAccountNumberCopy.setOnClickListener { copyAccountNumber(it) }

        // The scroll happens once. Clearing the flag stops a later onViewCreated on the same
        // fragment instance from scrolling again.
        if (scrollPending) {
            scrollToAccountNumber()
            scrollPending = false
        }
    }

    /**
     * The field title becomes the clip label. The toast's {LABEL} placeholder is filled with the
     * field title.
     */
    private fun copyToClipboard(label: String, text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val ddLabel = ClipData.newPlainText(label, text)
        // setPrimaryClip replaces whatever was on the clipboard.
        clipboard.setPrimaryClip(ddLabel)

        // For example, with the label Account number, every {LABEL} in the string becomes Account
        // number. A string without the placeholder is shown unchanged.
        val message = resources.getString(R.string.direct_deposit_copied_to_clipboard).replace("{LABEL}", label)
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun scrollToAccountNumber() {
        // Passes the scroll view and the account number text view to the scrollToView helper.
        scrollToView(binding.scrollView, binding.tvDdManualAccountNumber)
    }

    fun setScrollPending(scrollPending: Boolean) {
        this.scrollPending = scrollPending
    }

    fun openLink(url: String) {
        // Opens the url in a custom tab from the host activity, titled with the bank-settings
        // direct-deposit string. requireActivity throws if the fragment is detached.
        CustomTabsManager.openTab(requireActivity(), url, getString(R.string.bank_settings_direct_deposit))
    }

    /**
     * csLoading and csAlert from the layout serve as the views required by HasLoadingView and
     * MessageViewHost.
     */
    override fun getLoadingView(): LoadingView {
        return binding.csLoading
    }

    override fun getMessageView(): MessageView {
        return binding.csAlert
    }
}
