/*
 * Shows the result of a payment: the amount in US dollars, when it was made, the next closing date
 * and an auto-pay switch. The layout is inflated lazily into this LinearLayout and attached to it.
 * setPaymentDetails fills every field in one call, while resetProgress resets only the switch.
 */
package com.calravex.ui.cash.valnerex.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.ViewCreditBoosterPaymentConfirmationBinding as CreditBoosterPaymentConfirmationBinding
import com.calravex.R
import com.calravex.ui.cash.valnerex.autopay.ValneRexAutoPaySwitch
import com.calravex.util.CurrencyUtils
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import java.util.Date
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class ValneRexPaymentConfirmationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CreditBoosterPaymentConfirmationBinding by lazy { inflateBinding(context, this) }

    /**
     * Reading binding here forces the lazy inflation during construction, so the child views exist
     * before any setter runs.
     */
    init {
        binding.paymentAmountTv.visibility = View.VISIBLE
    }

    private fun inflateBinding(context: Context, parentView: ValneRexPaymentConfirmationView): CreditBoosterPaymentConfirmationBinding {
        return CreditBoosterPaymentConfirmationBinding.inflate(LayoutInflater.from(context), parentView, true)
    }

    fun resetProgress() {
        binding.autoPaySw.reset()
    }

    /**
     * A member extension, callable only where this view is in scope; it puts the date, formatted
     * with MMM_DD_H_MM_A, into a string resource.
     */
    fun Date.formatPaymentTime(): String {
        return context.getString(
                R.string.credit_booster_payment_confirmation_payment_made_dialog,
                DateUtils.stringFromDate(this, DateFormat.MMM_DD_H_MM_A))
    }

    fun setPaymentDetails(amount: Double,
                          paymentTimeStamp: Date,
                          nextClosingDate: LocalDate,
                          autoPayEnabled: Boolean,
                          onAutoPaySwitch: ((ValneRexAutoPaySwitch, Boolean) -> Unit)?) {
        with(binding) {
            paymentAmountTv.text = CurrencyUtils.formatCurrencyUsd(amount)
            paymentTimeStampTv.text = paymentTimeStamp.formatPaymentTime()

            // The closing date uses a threeten DateTimeFormatter built from the MMM_D pattern
            // string, while the timestamp goes through DateUtils on a java.util.Date.
            val formatter = DateTimeFormatter.ofPattern(DateFormat.MMM_D.value)
            nextClosingDateTv.text = nextClosingDate.format(formatter)
            // A null onAutoPaySwitch is passed straight to the switch.
            autoPaySw.bind(autoPayEnabled, onAutoPaySwitch)
        }
    }
}
