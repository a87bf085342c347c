/*
 * Shows one monthly payment row: the month, the amount as dollars, and a bar whose share of the
 * row's width is the amount divided by the given total. Rows for incomplete payments get red
 * amount text and a missing-payment bar background.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.calravex.R
import com.calravex.sdk.model.BuilderPaymentModel
import com.calravex.util.extensions.toDollarDecimalFormat
import app.binding.PaymentRowBinding

class BuilderPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached to this view, so the row layout exists only after
     * bindPayment first touches the binding.
     */
    private val binding by lazy { PaymentRowBinding.inflate(LayoutInflater.from(context), this, true) }

    fun bindPayment(model: BuilderPaymentModel, total: Double) {
        binding.apply {
            monthText.text = model.month
            amountText.text = model.amount.toDollarDecimalFormat()
            amountBar.updateLayoutParams<LinearLayout.LayoutParams> {
                // The bar's layout weight is the amount's fraction of the total, e.g. 250 of 1000
                // gives 0.25.
                weight = (model.amount / total).toFloat()
            }
            // Complete payments keep the text color and bar background from the layout.
            if (!model.isComplete) {
                amountText.setTextColor(ContextCompat.getColor(context, R.color.red100_red50))
                amountBar.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.builder2_monthlyamount_missing_bg
                )
            }
        }
    }
}
