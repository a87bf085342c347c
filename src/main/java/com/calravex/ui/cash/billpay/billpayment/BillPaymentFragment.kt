/*
 * Shows the bill payment form for one payee and passes taps to BillPaymentPresenter, which calls
 * back through the view methods here. A tap on the date asks the presenter, which calls
 * showDatePicker. A tap on Next sends the amount for checking against the remote-config limits.
 * The presenter then either shows a limit message or calls setAmount, which opens the confirm
 * screen with payee, amount, date and new-payee flag. The Next button is selected only when the
 * amount is nonzero, and the presenter ignores Next while it is unselected.
 */
package com.calravex.ui.cash.billpay.billpayment

import messages.ui.MessageView
import app.cashback.ResourceText
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.cash.billpay.confirmbillpayment.ConfirmBillPaymentArgData
import com.calravex.ui.cash.billpay.confirmbillpayment.ConfirmBillPaymentFragment
import com.calravex.util.CurrencyUtils
import com.calravex.util.hideKeyboard
import app.binding.CashBillPayDetailBinding
import java.util.Calendar

class BillPaymentFragment : CashMvpFragment<BillPaymentPresenter, CashBillPayDetailBinding>(CashBillPayDetailBinding::inflate),
    BillPaymentView {

    override fun createPresenter(): BillPaymentPresenter = activityComponent.provideBillPaymentFlowPresenter()

    /** The screen has no alert view of its own; messages show as toasts. */
    override fun getMessageView(): MessageView? = getDialogHelper()

    override fun showMessage(message: String) {
        getMessageView()?.showMessage(ResourceText(message))
    }
    override fun getPaymentDate(): Calendar {
        return this.binding.payDateView.calendar
    }

    /**
     * Starts from the current time on every call, so the picker always opens on today and not on
     * the last chosen date. The chosen day is written into that same Calendar, which keeps today's
     * time of day, and is then shown in payDateView.
     */
    override fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val onDateSetListener =
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = day
                binding.payDateView.setDate(calendar)
            }

        val datePickerDialog: DatePickerDialog = DatePickerDialog(
            requireContext(),
            onDateSetListener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )

        // Payments can't be scheduled before today
        datePickerDialog.datePicker.minDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Only logs a pop-up view event for the max-amount-exceeded message under the detail screen
     * name; the amount input is left as typed.
     */
    override fun clearAmount() {
        AnalyticsManager.trackPopUpViewOnPage(
            getString(R.string.detail_bill_payment_screen_name),
            getString(R.string.bill_pay_make_payment_max_amount_exceeded), "Banking"
        )
    }

    /**
     * Called by the presenter once the amount is within limits. Payee and newPayee come from data,
     * and the date is read straight from payDateView, so the confirm screen gets the date the user
     * sees.
     */
    override fun setAmount(amount: Double) {
        binding.amountInputView.hideKeyboard()
        openFragment(
            ConfirmBillPaymentFragment.create(
                ConfirmBillPaymentArgData(
                    data.payee,
                    amount,
                    binding.payDateView.calendar,
                    data.newPayee
                )
            )
        )
    }

    /**
     * Builds the payee label. With a nickname, the name and nickname keys in the template are
     * replaced; with a null or empty nickname, the bare name is used.
     */
    override fun showValidationError(name: String, nickname: String?) {
        var payeeName = name

        if (nickname.isNullOrEmpty().not()) {
            payeeName = getString(R.string.bill_payment_payee_name_value)
                .replace(getString(R.string.bill_payee_payee_name_key), name)
                .replace(getString(R.string.bill_payment_nick_name_key), nickname.orEmpty())
        }

        binding.payeeNameTv.setBody(payeeName)
    }

    override fun setPaymentDate(calendar: Calendar) {
        binding.payDateView.setDate(calendar)
        // Restoring a date also refreshes Next, since it is called on reattach before any amount
        // change fires.
        binding.nextButton.setSelected(binding.amountInputView.amount != 0.0)
    }

    /**
     * Returns the minimum-amount message, with the amount key replaced by minAmount formatted as
     * USD; the presenter shows it when the amount is under the minimum.
     */
    override fun getAmountText(): String {
        return getString(R.string.error_min_amount)
            .replace(
                getString(R.string.amount_key),
                CurrencyUtils.formatCurrencyUsd(binding.amountInputView.minAmount)
            )
    }

    override fun hideKeyboard() {
        hideKeyboard(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.payDateView.setOnClickListener { presenter.onDateClicked() }
        // Passes the button's selected state with the amount, so nothing is validated while the
        // amount is zero.
        binding.nextButton.setOnClickListener { presenter.onNextClicked(it.isSelected, binding.amountInputView.amount) }
    }

    /**
     * Called on first attach with the remote-config limits. Sets them on the nested input, where
     * getAmountText and getAccountId read them back, and updates Next on every amount change.
     */
    override fun showSummary(minAmount: Double, maxAmount: Double) {
        binding.apply {
            amountInputView.onAmountChanged = {
                updateNextButton()
            }
            amountInputView.binding.amountInputView.setMinAmount(minAmount)
            amountInputView.binding.amountInputView.setMaxAmount(maxAmount)
        }
    }

    /**
     * Keeps selection and accessibility in step: when selected, the description is the button's
     * own text; otherwise it is a separate accessibility string.
     */
    private fun updateNextButton() {
        binding.nextButton.isSelected = binding.amountInputView.amount != 0.0
        binding.nextButton.contentDescription = if (binding.nextButton.isSelected) {
            binding.nextButton.text
        } else {
            getString(R.string.bill_pay_payment_next_button_accessibility)
        }
    }

    /**
     * Returns the maximum-limit message, with the amount key replaced by maxAmount formatted as
     * USD; the presenter shows it when the amount exceeds the maximum.
     */
    override fun getAccountId(): String {
        return getString(R.string.bill_payment_max_limit_message)
            .replace(
                getString(R.string.amount_key),
                CurrencyUtils.formatCurrencyUsd(binding.amountInputView.maxAmount)
            )
    }

    /**
     * Shows the payee's account number, which the presenter passes in on first attach.
     */
    override fun setMemo(accountNumber: String) {
        binding.payeeAccountTv.setBody(accountNumber)
    }

    companion object {
        fun newInstance() = BillPaymentFragment()
    }
}
