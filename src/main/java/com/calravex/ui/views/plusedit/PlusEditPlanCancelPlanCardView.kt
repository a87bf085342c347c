/*
 * Renders the cancel-plan option card and tracks whether it is chosen. bindModel fills the body
 * and effective-date text, then wires a card click that checks the radio button and a radio
 * listener that reports the selection and swaps the card stroke. The host calls clearSelection to
 * uncheck this card when another option is picked, and reads the current choice through
 * isCancelSelected.
 */
package com.calravex.ui.views.plusedit

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.PlusChangePlanCancelCardBinding
import com.calravex.R
import com.calravex.sdk.model.PlusUpgradeDowngradeModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@StabilityInferred(parameters = 0)
class PlusEditPlanCancelPlanCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached to this view, so reading isCancelSelected before
     * bindModel still builds the layout.
     */
    private val binding: PlusChangePlanCancelCardBinding by lazy {
        inflateBinding(context, this)
    }

    val isCancelSelected: Boolean
        get() = binding.radioButton.isChecked

    fun bindModel(model: PlusUpgradeDowngradeModel, alreadyClicked: Boolean, is3BPaid: Boolean, nextBillingDate: Date, onOptionSelected: () -> Unit) {
        // MM/dd/yy in US locale always yields a two-digit month, day and year separated by
        // slashes, whatever the device locale.
        val dateFormat = SimpleDateFormat("MM/dd/yy", Locale.US)
        val nextDate = dateFormat.format(nextBillingDate)
        // The body text depends only on is3BPaid; the same model supplies both texts.
        binding.bodyText.text = if (is3BPaid) model.cancel3BPaidBody else model.cancelBody
        binding.cancellationEfectiveText.text = context.getString(R.string.plus_cancel_radiobutton_bold_text, nextDate)

        binding.cardView.setOnClickListener {
            onCancelCardClick()
        }

        // The listener is attached before the alreadyClicked check below, so restoring an earlier
        // choice also runs onOptionSelected and applies the selected stroke.
        binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
            onCancelOptionCheckedChanged(onOptionSelected, isChecked)
        }

        if (alreadyClicked) {
            binding.radioButton.isChecked = true
        }
    }

    fun clearSelection() {
        binding.radioButton.isChecked = false
    }

    private fun onCancelCardClick() {
        binding.radioButton.isChecked = true
    }

    /**
     * onOptionSelected fires only when the button becomes checked; unchecking, for example through
     * clearSelection, only restores the neutral stroke and redraws.
     */
    private fun onCancelOptionCheckedChanged(onOptionSelected: () -> Unit, isChecked: Boolean) {
        if (isChecked) {
            onOptionSelected()
            binding.cardView.setStrokeColor(ContextCompat.getColor(context, R.color.black_white))
        } else {
            binding.cardView.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.new_n000_n450)))
            binding.cardView.invalidate()
        }
    }

    companion object {
        private fun inflateBinding(context: Context, parent: PlusEditPlanCancelPlanCardView): PlusChangePlanCancelCardBinding {
            return PlusChangePlanCancelCardBinding.inflate(LayoutInflater.from(context), parent, true)
        }
    }
}
