/*
 * Shows the confirm step of a one-time bill payment and builds the texts for the success screen.
 * The presenter fills the views on first attach through setTotal, showPayee, setDateText and
 * showPayment. The confirm button calls the presenter's confirmPayment, and after a successful
 * post the presenter reads getAccountNumber and getPayeeName2 and passes them back into
 * showConfirmation. All payment values come from getData(). The date string from getPaymentAmount
 * is tested with the "MMMM dd, yyyy" pattern in four places, which keeps the today and scheduled
 * wording in step.
 */
package com.calravex.ui.cash.billpay.confirmbillpayment

import android.os.Bundle
import android.view.View

import app.binding.ConfirmBillPayBinding
import app.dialog.BillPayInsufficientFundsDialog
import app.flow.ProfileBundle
import app.ui.base.LoadingView
import messages.ui.MessageView

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.ui.cash.success.CashSuccessArgData
import com.calravex.ui.cash.success.CashSuccessFlowInfo
import com.calravex.util.CurrencyUtils
import com.calravex.util.DateUtils
import com.stack.api.swagger.models.BillPayee

class ConfirmBillPaymentFragment :
    CashMvpFragment<ConfirmBillPaymentPresenter, ConfirmBillPayBinding>(
        { inflater, parent, attach ->
            ConfirmBillPayBinding.inflate(
                inflater,
                parent,
                attach
            )
        }), ConfirmBillPaymentView {

    companion object {
        /**
         * with returns the result of attachArguments, so the cast holds only if that call returns
         * a ConfirmBillPaymentFragment; anything else throws ClassCastException.
         */
        fun create(argData: ConfirmBillPaymentArgData): ConfirmBillPaymentFragment =
            with(ConfirmBillPaymentFragment()) {
                attachArguments(this, argData)
            } as ConfirmBillPaymentFragment
    }

    override fun getLoadingView(): LoadingView = binding.loading

    override fun createPresenter(): ConfirmBillPaymentPresenter =
        activityComponent.provideConfirmBillPaymentPresenter()

    private fun setPayeeDetails(payee: String, nickName: String?) {
        // The nickname template is used only when a nickname is present
        val details = if (nickName.isNullOrEmpty()) {
            payee
        } else {
            // Both keys in the template are replaced, e.g. payee "City Water" with nickname "Home"
            // fills the name slot and the nickname slot; replace changes every occurrence of a
            // key.
            getString(R.string.bill_payment_payee_name_value)
                .replace(getString(R.string.bill_payee_payee_name_key), payee)
                .replace(getString(R.string.bill_payment_nick_name_key), nickName)
        }

        binding.payeeName.setBody(details)
    }

    override fun setTotal(total: Double) {
        binding.transferAmount.text = CurrencyUtils.formatCurrencyUsd(total)
    }

    // Returns the payment date as text, not an amount; the same string feeds setDateText, every
    // today check and the scheduled success body.
    override fun getPaymentAmount(): String =
        DateUtils.stringFromCalendarUS(getData().paymentDate)

    override fun setDateText(startDate: String) {
        // A date that is today gets substituted into the today template; any other date is shown
        // unchanged.
        val date = when (DateUtils.isTodayDateFromString(startDate, "MMMM dd, yyyy")) {
            true -> getString(R.string.bill_payment_today_date)
                .replace(
                    getString(R.string.bill_payment_date_key), startDate
                )
            false -> startDate
        }
        binding.paymentDate.setBody(date)
    }

    override fun getMessageView(): MessageView = binding.csAlert

    // Only the balance is shown, formatted as USD.
    override fun showPayment(sesameCashCardLastFourDigits: String, balance: Double) {
        binding.currentBalance.setBody(CurrencyUtils.formatCurrencyUsd(balance))
    }

    override fun showPayee(payee: BillPayee) {
        setPayeeDetails(payee.payeeName, payee.nickname)
        binding.payeeAccount.setBody(payee.accountNumber)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmPaymentButton.isSelected = true
        binding.confirmPaymentButton.setOnClickListener { presenter.confirmPayment() }
    }

    // Returns the analytics screen name for the success flow, choosing the immediate or scheduled
    // name by the same today check.
    override fun getAccountNumber(): String = when (
        DateUtils.isTodayDateFromString(getPaymentAmount(), "MMMM dd, yyyy")
    ) {
        true -> getString(R.string.success_bill_payment_screen_name)
        false -> getString(R.string.success_scheduled_bill_payment_screen_name)
    }

    override fun showSubmitting() {
        // Shown by the presenter when the server reports insufficient funds; the dialog callback
        // does nothing.
        BillPayInsufficientFundsDialog(requireContext()) { }.showInsufficientFundsDialog()
    }

    // Builds the success message: a payment dated today names the payee and amount, while a later
    // one also names the date; amounts are formatted as USD.
    override fun getPayeeName2(): String = when (DateUtils.isTodayDateFromString(getPaymentAmount(), "MMMM dd, yyyy")) {
        true -> getString(R.string.success_bill_payment_body)
            .replace(
                getString(R.string.bill_payee_payee_name_key),
                getData().payee.payeeName
            )
            .replace(
                getString(R.string.amount_key),
                CurrencyUtils.formatCurrencyUsd(getData().amount)
            )
        false -> {
            getString(R.string.success_bill_payment_post_date_body)
                .replace(
                    getString(R.string.bill_payee_payee_name_key),
                    getData().payee.payeeName
                )
                .replace(
                    getString(R.string.bill_payment_date_key),
                    getPaymentAmount()
                )
                .replace(
                    getString(R.string.amount_key),
                    CurrencyUtils.formatCurrencyUsd(getData().amount)
                )
        }

    }


    override fun showConfirmation(
        analyticsScreenName: String,
        description: String,
        cashProfileInfo: CashProfileInfo
    ) {
        val title = when (DateUtils.isTodayDateFromString(getPaymentAmount(), "MMMM dd, yyyy")) {
            true -> getString(R.string.success_bill_payment_tittle)
            false -> getString(R.string.success_bill_payment_post_date_tittle)
        }
        val cashSuccessArgData = CashSuccessArgData(
            analyticsScreenName = analyticsScreenName,
            title = title,
            message = description,
            actionButtonText = getString(R.string.common_ok),
            actionButtonTrackName = getString(R.string.analytics_dialog_ok_key)

        )

        // The success flow gets the title, the description from getPayeeName2 and the profile; the
        // hosting activity is finished afterwards, and finish is skipped when the fragment has no
        // activity.
        startProfileFlow(
            ProfileBundle.DefaultProfileBundle(
                CashSuccessFlowInfo(cashSuccessArgData),
                cashProfileInfo
            )
        )
        activity?.finish()
    }

}
