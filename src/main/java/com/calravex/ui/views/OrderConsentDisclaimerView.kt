/*
 * Shows an order consent disclaimer: an optional title, a main body, a second body and an agree
 * checkbox, all filled from an OrderConsentDisclaimerModel. bindModel is the entry point; it
 * formats the dates, then passes each text through formatDisclaimerHtml, which replaces
 * placeholders and parses the result as HTML. Each view is switched to VISIBLE only when its text
 * is present. Callers read consent back through isChecked and getCheckboxText, and can reset it
 * with uncheck.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.OrderConsentDisclaimerBinding
import com.calravex.sdk.model.OrderConsentDisclaimerModel
import com.calravex.util.DateFormat
import com.calravex.util.isNotNullOrEmpty
import com.calravex.util.toHtml
import com.calravex.util.toOrdinalString
import com.calravex.util.extensions.format
import com.calravex.util.extensions.toDollarDecimalFormat
import org.joda.time.format.DateTimeFormat

class OrderConsentDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached to this view, so every binding.* call below goes
     * through the same inflated layout.
     */
    private val binding by lazy {
        OrderConsentDisclaimerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Fills the placeholders of the disclaimer and parses the result as HTML.
    private fun formatDisclaimerHtml(
        disclaimerHtml: String,
        orderPrice: Double?,
        nextRenewalDate: String?,
        subscriptionStartDate: String? = null,
    ): Spanned =
        disclaimerHtml.replace("#price", orderPrice?.toDollarDecimalFormat().orEmpty())
            .replace("#nextRenewalDate", nextRenewalDate.orEmpty())
            .replace("#nextQuaterlyReportDate", subscriptionStartDate.orEmpty())
            .replace("#day", toOrdinalString(org.joda.time.LocalDate.now().dayOfMonth))
            .toHtml()

    /**
     * Writes the formatted text into subBody. A later call replaces the text set by an earlier
     * one.
     */
    private fun showSecondDisclaimer(
        disclaimerHtml: String,
        orderPrice: Double?,
        nextRenewalDate: String?,
        subscriptionStartDate: String?,
    ) {
        binding.subBody.visibility = View.VISIBLE
        binding.subBody.text = formatDisclaimerHtml(
            disclaimerHtml,
            orderPrice,
            nextRenewalDate,
            subscriptionStartDate
        )
        // Lets links inside the parsed HTML respond to taps; without it, anchors render but do
        // nothing.
        binding.subBody.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Picks the short text before the full text for the sales-tax case. For example, with
     * shouldShowSalesTax false and both no-sales-tax texts null, the result falls back to
     * disclaimerCheckboxText. It returns null when every candidate is null.
     */
    private fun selectCheckboxText(model: OrderConsentDisclaimerModel) =
        if (model.shouldShowSalesTax) {
            model.disclaimerCheckboxText ?: model.disclaimerCheckboxFullText
        } else {
            model.disclaimerCheckboxNoSalesTaxText ?: model.disclaimerCheckboxFullNoSalesTaxText
        } ?: model.disclaimerCheckboxText

    fun uncheck() {
        binding.agreeCheckBox.isChecked = false
    }

    fun getCheckboxText(): String = binding.agreeCheckBox.text.toString()

    /**
     * Consent counts only while the checkbox is visible, so the forced check in the no-checkbox
     * branch of bindModel does not alone make this true.
     */
    fun isChecked(): Boolean = binding.agreeCheckBox.run { isChecked && isVisible }

    fun setBodyTextSize(size: Float) {
        binding.subBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun clearBodyHorizontalPadding() {
        binding.subBody.setPadding(0, binding.subBody.paddingTop, 0, binding.subBody.paddingBottom)
    }

    fun bindModel(
        model: OrderConsentDisclaimerModel,
        orderPrice: Double?,
        nextRenewalLocalDate: org.joda.time.LocalDate?,
        nextQuarterlyReportDate: java.util.Date? = null,
        onCheckboxCheckedChange: (value: Boolean) -> Unit,
    ) {

        // Both dates become strings before formatting; a null date becomes an empty placeholder
        // value in formatDisclaimerHtml.
        val nextRenewalDate =
            nextRenewalLocalDate?.toString(DateTimeFormat.forPattern(DateFormat.MM_DD_YYYY.value))

        val subscriptionStartDate =
            nextQuarterlyReportDate?.let { parsedNextQuarterlyReportDate ->
                parsedNextQuarterlyReportDate.format("MM/dd/yyyy")
            }

        if (model.disclaimerTitle.isNotNullOrEmpty()) {
            binding.title.visibility = View.VISIBLE
            binding.title.text = model.disclaimerTitle
        }

        if (model.disclaimerBody.isNotNullOrEmpty()) {
            binding.body.visibility = View.VISIBLE
            // The main body is formatted without a subscription start date, so any
            // #nextQuaterlyReportDate placeholder in it becomes empty.
            binding.body.text = formatDisclaimerHtml(
                model.disclaimerBody!!,
                orderPrice,
                nextRenewalDate,
            )
            binding.body.movementMethod = LinkMovementMethod.getInstance()
        }

        // Hides the whole header when there is neither a title nor a body.
        if (model.disclaimerTitle.isNullOrEmpty() && model.disclaimerBody.isNullOrEmpty()) {
            binding.headerLayout.visibility = View.GONE
        }

        if (model.disclaimerBody2.isNotNullOrEmpty()) {
            showSecondDisclaimer(
                model.disclaimerBody2!!,
                orderPrice,
                nextRenewalDate,
                subscriptionStartDate,
            )
        }

        if (model.showOrderConsentCheckbox == true) {
            val disclaimerCheckboxText = selectCheckboxText(model)

            disclaimerCheckboxText?.let { checkboxText ->
                binding.agreeCheckBox.visibility = View.VISIBLE
                // The checkbox label goes through the same placeholder and HTML pass as the
                // bodies, so it can carry links and prices.
                binding.agreeCheckBox.text = formatDisclaimerHtml(
                    checkboxText,
                    orderPrice,
                    nextRenewalDate,
                    subscriptionStartDate,
                )

                binding.agreeCheckBox.movementMethod = LinkMovementMethod.getInstance()
                // Forwards each check change to the caller.
                binding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    onCheckboxCheckedChange(isChecked)
                }
            }
        } else {
            // With no consent checkbox requested, the box is pre-checked so it does not hold a
            // stale unchecked state.
            binding.agreeCheckBox.isChecked = true

            if (model.forceShowCheckboxDisclaimer == true) {
                val disclaimerCheckboxText = selectCheckboxText(model)
                // This overwrites the subBody text set earlier from disclaimerBody2.
                // disclaimerBody2 is kept as the first part, followed by a blank line and then the
                // checkbox text.
                disclaimerCheckboxText?.let { checkboxText ->
                    val text = if (model.disclaimerBody2 != null) {
                        "${model.disclaimerBody2}<br/><br/>$checkboxText"
                    } else {
                        checkboxText
                    }
                    showSecondDisclaimer(text, orderPrice, nextRenewalDate, subscriptionStartDate)
                }
            }
        }
    }
}
