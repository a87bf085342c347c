/*
 * A card that shows one auto loan offer. bind copies a CarvanaItem into the properties below,
 * picking the dark or normal logo URL by the current theme. Each property setter writes its value
 * into the inflated child views and shows or hides that row. Numbers use -1 and text uses an empty
 * string to mean "hide". bind also wires the tooltip and apply buttons so that they hand the bound
 * item back to the caller.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.calravex.R
import com.calravex.ui.items.autocarvana.CarvanaItem
import com.calravex.util.Util
import com.calravex.util.isDarkMode
import com.google.android.material.card.MaterialCardView
import app.binding.CarvanaViewBinding

class CarvanaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Inflated during construction, so every property setter can reach child views as soon as it
     * runs.
     */
    private val binding = CarvanaViewBinding.inflate(LayoutInflater.from(context), this)

    private var item: CarvanaItem? = null

    /**
     * An empty URL shows the bundled image_cars drawable instead of loading anything; any other
     * value goes to Util.loadImage.
     */
    var logoUrl: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                Util.loadImage(context, value, binding.logoImageView)
            } else {
                binding.logoImageView.setImageResource(R.drawable.image_cars)
            }
        }

    /**
     * -1 hides the row, and any value from 0 up shows it. For example, 25000 is passed through
     * Util.toThousandSeparators into the dollar_amount string.
     */
    var loanAmount: Int = -1
        set(value) {
            field = value
            binding.loanEstimationFlow.visibility = if (loanAmount > -1) View.VISIBLE else View.GONE
            if (loanAmount > -1) {
                binding.loanValueTextView.text =
                    context.getString(R.string.dollar_amount, Util.toThousandSeparators(loanAmount))
            }
        }

    /**
     * An empty APR hides its row. The text is written only when it is non-empty, so a hidden row
     * keeps its earlier text.
     */
    var apr: CharSequence = ""
        set(value) {
            field = value
            binding.aprEstimationFlow.visibility = if (apr.isNotEmpty()) View.VISIBLE else View.GONE
            if (apr.isNotEmpty()) {
                binding.aprValueTextView.text = apr
            }
        }

    /**
     * A term such as 36 fills the mo_lowercase format. -1 hides the row.
     */
    var term: Int = -1
        set(value) {
            field = value
            binding.termFlow.visibility = if (term > -1) View.VISIBLE else View.GONE
            if (term > -1) {
                binding.termValueTextView.text = context.getString(R.string.mo_lowercase, term)
            }
        }

    /**
     * The label and the value are shown or hidden together. The value text and the container's
     * accessibility description are updated only for non-empty input.
     */
    var monthlyPayment: CharSequence = ""
        set(value) {
            field = value
            binding.paymentTextView.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
            binding.paymentValueTextView.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
            if (monthlyPayment.isNotEmpty()) {
                binding.paymentValueTextView.text =
                    context.getString(R.string.estimated_savings_refinance_aoop, monthlyPayment)
                binding.paymentContainer.contentDescription = context.getString(
                    R.string.auto_purchase_aoop_accessibility_estimated_payments, monthlyPayment
                )
            }
        }

    /**
     * Every field goes through its setter, so visibility is worked out again on each bind.
     * Reassigning both listeners means a reused view reports the item from its latest bind.
     */
    fun bind(
        item: CarvanaItem,
        onApplyButtonClick: (CarvanaItem) -> Unit,
        onTooltipClick: (CarvanaItem) -> Unit
    ) {
        this.item = item

        logoUrl = if (context.isDarkMode()) {
            item.logoUrlDark
        } else {
            item.logoUrlNormal
        }
        apr = item.apr
        term = item.term
        loanAmount = item.loanAmount
        // Turned into text so the setter's emptiness check runs on its string form.
        monthlyPayment = item.monthlyPayment.toString()

        binding.tooltipButton.setOnClickListener { notifyTooltipClick(onTooltipClick, item, it) }
        binding.applyButton.setOnClickListener { notifyApplyButtonClick(onApplyButtonClick, item, it) }
    }

    private fun notifyTooltipClick(
        onTooltipClick: (CarvanaItem) -> Unit,
        item: CarvanaItem,
        view: View
    ) {
        onTooltipClick(item)
    }

    private fun notifyApplyButtonClick(
        onApplyButtonClick: (CarvanaItem) -> Unit,
        item: CarvanaItem,
        view: View
    ) {
        onApplyButtonClick(item)
    }
}
