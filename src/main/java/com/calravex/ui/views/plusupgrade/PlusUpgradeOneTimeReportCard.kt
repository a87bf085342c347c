/*
 * Shows the one-time report option as a selectable card with a price, an HTML description and a
 * radio button whose state sets the card's stroke color. bind installs the tap and checked-change
 * listeners, then either preselects the radio or applies the disabled look. showDisabledState has
 * to run after the listeners are installed because it overwrites them. getIsSelected and
 * clearSelection let a caller read and reset the radio button.
 */
package com.calravex.ui.views.plusupgrade

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.OneTimeReportCardBinding
import com.calravex.R
import com.calravex.sdk.model.PlusUpgradeFlowModel
import com.calravex.util.DateFormat
import com.calravex.util.extensions.toDollarDecimalFormat
import com.calravex.util.toHtml
import com.calravex.util.toString
import org.threeten.bp.LocalDate

class PlusUpgradeOneTimeReportCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view on first access.
     */
    private val binding by lazy { inflateBinding(context, this) }

    fun getIsSelected(): Boolean {
        return binding.radioButton.isChecked
    }

    fun bind(model: PlusUpgradeFlowModel, isAvailable: Boolean, shouldSelect: Boolean, onOptionSelected: () -> Unit) = with(binding) {
        priceView.text = model.oneTimeReportPrice.toDollarDecimalFormat()
        descriptionView.text = model.oneTimeReportBody.toHtml()

        // A tap anywhere on the card checks the radio, which runs the listener below. Tapping a
        // card that is already checked changes nothing, so onOptionSelected does not fire again.
        cardView.setOnClickListener { radioButton.isChecked = true }
        // Checked gives the dark stroke after notifying the caller. Unchecked sets the lighter
        // stroke and calls invalidate so the card redraws.
        radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                onOptionSelected()
                binding.cardView.strokeColor = ContextCompat.getColor(this@PlusUpgradeOneTimeReportCard.context, R.color.black_white)
            } else {
                binding.cardView.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this@PlusUpgradeOneTimeReportCard.context, R.color.new_n000_n450)))
                binding.cardView.invalidate()
            }
        }
        // The listener is already set, so preselecting here also calls onOptionSelected. When the
        // option is unavailable, shouldSelect is ignored.
        if (isAvailable) {
            if (shouldSelect) {
                radioButton.isChecked = true
            }
        } else {
            showDisabledState()
        }
    }

    // Replaces the listeners with no-ops so the card can no longer be selected
    private fun showDisabledState() = with(binding) {
        cardView.setOnClickListener { onCardClick() }
        radioButton.setOnCheckedChangeListener { _, _ -> onCheckedChanged() }
        // A disabled radio ignores user taps, but clearSelection can still uncheck it in code.
        radioButton.isEnabled = false
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.new_n025_n400))
        cardView.strokeColor = ContextCompat.getColor(context, R.color.new_n075_nocolor)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.new_n075_n300))
        priceView.setTextColor(ContextCompat.getColor(context, R.color.new_n075_n300))
        // Tomorrow's date in the MM_DD_YY format is put into the disabled description, which
        // replaces the HTML description set in bind.
        val nextDay = LocalDate.now().plusDays(1).toString(DateFormat.MM_DD_YY)
        descriptionView.text = context.getString(R.string.plus_landing_page_one_time_report_disabled_desc, nextDay)
    }

    private fun onCardClick() {}

    private fun onCheckedChanged() {}

    /**
     * When the bind listener is still in place, unchecking runs its else branch and restores the
     * unselected stroke.
     */
    fun clearSelection() = with(binding) {
        radioButton.isChecked = false
    }

    companion object {
        private fun inflateBinding(context: Context, parent: ViewGroup): OneTimeReportCardBinding {
            val inflater = LayoutInflater.from(context)
            return OneTimeReportCardBinding.inflate(inflater, parent, true)
        }
    }
}
