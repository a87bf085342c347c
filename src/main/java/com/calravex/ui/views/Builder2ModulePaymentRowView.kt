/*
 * Draws one month of a payment breakdown, with the month, the amount in dollars and a bar sized by
 * that amount's share of a total. Incomplete months are highlighted in red.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.sdk.model.BuilderPaymentModel
import com.calravex.util.extensions.toDollarDecimalFormat
import app.binding.PaymentRowBinding as Builder2ModulePaymentRowBinding

class Builder2ModulePaymentRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        Builder2ModulePaymentRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindPayment(model: BuilderPaymentModel, total: Double) {
        binding.monthText.text = model.month
        binding.amountText.text = model.amount.toDollarDecimalFormat()
        binding.amountBar.apply {
            // The bar's layout params are cast to LinearLayout.LayoutParams, so the bar must sit
            // in a LinearLayout. The params are reassigned so the new weight takes effect.
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                // The weight is this month's fraction of the total. For example, 250 of 1000 gives
                // 0.25 of the row's weighted space.
                weight = (model.amount / total).toFloat()
            }
        }

        // Only incomplete months change the text color and bar background. Complete months keep
        // the layout's defaults.
        if (!model.isComplete){
            binding.amountText.setTextColor(ContextCompat.getColor(context, R.color.red100_red50))
            binding.amountBar.background = ContextCompat.getDrawable(context, R.drawable.builder2_monthlyamount_missing_bg)
        }
    }
}
