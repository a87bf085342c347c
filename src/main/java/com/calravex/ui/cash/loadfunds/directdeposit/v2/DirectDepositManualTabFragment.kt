/*
 * Builds the manual tab, which shows the bank name, routing number and account number that
 * showPayrollInfo writes into the layout. Each field has a copy button. It puts the shown value on
 * the clipboard and shows a toast naming the field. The legal text reuses the automatic tab's
 * legal-three strings, so one bold phrase opens the cash rewards terms in a custom tab. Alert and
 * loading views come from this tab's own layout.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.v2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import com.calravex.R
import messages.ui.MessageView
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import com.calravex.ui.cash.loadfunds.LoadFundsPresenter
import com.calravex.ui.cash.loadfunds.LoadFundsView
import com.calravex.ui.cash.loadfunds.PayrollInfo
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan
import app.binding.FragmentDirectDepositManualTabBinding
import app.ui.base.LoadingView

class DirectDepositManualTabFragment :
    BaseViewBindingFragment<LoadFundsPresenter, FragmentDirectDepositManualTabBinding>(
        FragmentDirectDepositManualTabBinding::inflate
    ),
    LoadFundsView {

    companion object Factory {
        fun create(): DirectDepositManualTabFragment {
            return DirectDepositManualTabFragment()
        }
    }

    override fun createPresenter() = ccExtension.getPresenter()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The automatic tab's legal-three strings are reused here, so both tabs show the same
            // rewards terms wording and link.
            val span = requireContext()
                .getString(R.string.direct_deposit_automatic_legal_three_span)
            val fullMessage = requireContext()
                .getString(R.string.direct_deposit_automatic_legal_three)

            legalThreeText.text = SpannableStringBuilder(fullMessage).apply {
                setCustomSpan(
                    context = requireContext(),
                    fullMessage = fullMessage,
                    spanMessage = span,
                    colorRes = R.color.b100_b50,
                    isUnderlined = false,
                    isBold = true
                ) {
                    openUrl(getString(R.string.cash_rewards_terms_and_conditions_url))
                }
            }
            // Needed so taps on the clickable span reach it; without it the link text does
            // nothing.
            legalThreeText.movementMethod = LinkMovementMethod.getInstance()
            bankNameCopy.setOnClickListener {
                // Until showPayrollInfo has filled the field, a tap returns early, so no empty
                // clip and no toast are produced. The same guard applies to the routing and
                // account buttons.
                if (binding.bankName.text.isNullOrBlank()) return@setOnClickListener
                // The visible label text serves both as the clip's description and as the name
                // inserted into the toast.
                val label = binding.bankNameLabel.text.toString()
                val content = binding.bankName.text.toString()
                copyToClipboard(label, content)
            }
            routingNumberCopy.setOnClickListener {
                if (binding.routingNumber.text.isNullOrBlank()) return@setOnClickListener
                val label = binding.routingNumberLabel.text.toString()
                val content = binding.routingNumber.text.toString()
                copyToClipboard(label, content)
            }
            accountNumberCopy.setOnClickListener {
                if (binding.accountNumber.text.isNullOrBlank()) return@setOnClickListener
                val label = binding.accountNumberLabel.text.toString()
                val content = binding.accountNumber.text.toString()
                copyToClipboard(label, content)
            }
        }
    }

    private fun copyToClipboard(
        label: String,
        text: String
    ) {
        // Fetches the system clipboard from the fragment's context; requireContext throws if the
        // fragment is detached, but a click can only arrive while the view is attached.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // newPlainText takes the label as the clip's description and the text as the content that
        // is actually pasted.
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        val copiedText = resources.getString(R.string.direct_deposit_copied_to_clipboard)
        // The toast's {LABEL} placeholder is filled with the field's label, not the copied value. For
        // example, copying a routing number names that field in the message.
        val finalText = copiedText.replace("{LABEL}", label)
        Toast.makeText(context, finalText, Toast.LENGTH_SHORT).show()
    }

    override fun openUrl(url: String) {
        CustomTabsManager.openTab(
            requireActivity(),
            url,
            getString(R.string.bank_settings_direct_deposit)
        )
    }

    override fun getAlertView(): MessageView {
        return binding.csAlert
    }

    override fun getLoadingView(): LoadingView {
        return binding.csLoading
    }

    /**
     * This is the only method that fills the three fields, so the copy buttons stay inert until
     * the presenter delivers payroll data here.
     */
    override fun showPayrollInfo(payrollInfo: PayrollInfo) {
        binding.bankName.text = payrollInfo.bankName
        binding.routingNumber.text = payrollInfo.routingNumber
        binding.accountNumber.text = payrollInfo.accountNumber
    }
}
