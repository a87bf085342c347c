/*
 * Shows a past or a future bill payment and lets the user cancel a future one. The presenter calls
 * showPastPayment or showFuturePaymentCancelled once, on first attach. The cancel button goes to
 * the presenter, which calls back showCancelSuccess to open the confirmation dialog. Confirming
 * calls the presenter again, and it ends the flow through finish. The private setters write
 * formatted values into the bound views.
 */
package com.calravex.ui.cash.billpay.cancelpayment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.CashCancelBillPaymentBinding
import app.dialog.CancelPaymentDialog
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.util.CurrencyUtils
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.convertToDate
import com.calravex.util.toLocalDateWithCurrentTimeZone
import com.stack.api.swagger.models.FuturePayment
import com.stack.api.swagger.models.PastPayment
import com.stack.api.swagger.models.PastPayment.StatusEnum
import messages.ui.MessageView
import org.threeten.bp.format.DateTimeFormatter

@StabilityInferred(parameters = 0)
class CancelBillPaymentFragment : CashMvpFragment<BillPaymentPresenter, CashCancelBillPaymentBinding>(CashCancelBillPaymentBinding::inflate), CancelPaymentView {

    /**
     * Gets the presenter from the activity's component and does not build it here.
     */
    override fun createPresenter() = activityComponent.provideBillPaymentPresenter()

    override fun getMessageView(): MessageView? = binding.messageLoadLayout

    companion object {
        fun create() = CancelBillPaymentFragment()

    }

    /**
     * Shows the payment's start date as plain text with no status wording, and is the only path
     * that makes the cancel button visible.
     */
    override fun showFuturePaymentCancelled(past: FuturePayment) {
        setAmount(past.amount.toDouble())
        setAccountNumber(past.accountNumber)
        setPayeeName(past.payeeName, past.payeeNickname)
        // Converts startDate to a local date in the device's current time zone, then formats it
        // with the MMMM_DD_YYYY pattern.
        val date = past.startDate.toLocalDateWithCurrentTimeZone().format(DateTimeFormatter.ofPattern(DateFormat.MMMM_DD_YYYY.value))
        setStatusText(date)
        binding.cancelPaymentButton.visibility = View.VISIBLE

    }

    override fun showPastPayment(past: PastPayment) {
        setAmount(past.amount.toDouble())
        setAccountNumber(past.accountNumber)
        setPayeeName(past.payeeName, past.payeeNickname)
        // Past payments use the same MMMM_DD_YYYY format, but go through DateUtils with a Date
        // rather than a LocalDate formatter.
        val date = DateUtils.stringFromDate(past.date.convertToDate(), DateFormat.MMMM_DD_YYYY)
        // FAILED, COMPLETED and CANCELLED each put the date into their own template, and only
        // FAILED also turns the text red. Any other status, null included, shows the bare date.
        when (past.status) {
            StatusEnum.FAILED -> {
                // Swaps the date placeholder key in the error template for the formatted date.
                setStatusText(getString(R.string.bill_payment_bill_error).replace(getString(R.string.bill_payment_date_key), date))
                showErrorStatus()
            }
            StatusEnum.COMPLETED -> setStatusText(getString(R.string.bill_payment_bill_paid).replace(getString(R.string.bill_payment_date_key), date))
            StatusEnum.CANCELLED -> setStatusText(getString(R.string.bill_payment_bill_cancel).replace(getString(R.string.bill_payment_date_key), date))
            else -> {
                setStatusText(date)
            }
        }
    }

    override fun finish() {
        // Does nothing if the fragment is no longer attached to an activity.
        this.activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelPaymentButton.isSelected = true
        binding.cancelPaymentButton.setOnClickListener {
            presenter.onCancelButtonClicked()
        }
    }

    override fun showCancelSuccess() {
        // Confirming in the dialog calls onCancelConfirmed; dismissing it makes no presenter call.
        CancelPaymentDialog(requireContext()) { presenter.onCancelConfirmed() }.showDialog()
    }

    private fun showErrorStatus() {
        binding.paymentDateText.setBodyTextColor(R.color.error)
    }

    private fun setAccountNumber(accountNumber: String) {
        binding.payeeAccountText.setBody(accountNumber)
    }

    private fun setAmount(amount: Double) {
        // The amount arrives as a Double and is always formatted as USD, whatever currency the
        // payment uses.
        binding.paymentAmountText.setBody(CurrencyUtils.formatCurrencyUsd(amount))
    }

    private fun setStatusText(statusText: String) {
        binding.paymentDateText.setBody(statusText)
    }

    private fun setPayeeName(payeeName: String, nickname: String?) {
        var payeeNameOrNickName: String? = payeeName
        // A null or empty nickname leaves the plain payee name. Otherwise the template's payee key
        // takes the name and its nickname key takes the nickname.
        if (nickname?.isNotEmpty() == true) {
            payeeNameOrNickName = getString(R.string.bill_payment_payee_name_value).replace(getString(R.string.bill_payee_payee_name_key), payeeName)
            payeeNameOrNickName = payeeNameOrNickName?.replace(getString(R.string.bill_payment_nick_name_key), nickname)
        }
        binding.payeeNameText.text = payeeNameOrNickName
    }

}
