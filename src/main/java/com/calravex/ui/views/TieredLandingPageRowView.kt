/*
 * Fills one row of a tiered plan comparison table with a title and, for each of the free,
 * one-bureau and three-bureau columns, a check icon, a text value or nothing. bind stores the
 * model, sets those views and then calls updateSelection. updateSelection styles the title and the
 * two paid columns for whichever paid plan is selected. updateSelection can be called again later
 * to move the highlight without rebinding.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.sdk.model.LandingPageTieredRowModel
import app.binding.BelteVelTieredRowBinding

class TieredLandingPageRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { inflateBinding(context, this) }

    private var selectedColor: Int = Color.WHITE

    private var unselectedColor: Int = Color.WHITE

    private fun inflateBinding(context: Context, parent: ViewGroup = this): BelteVelTieredRowBinding {
        return BelteVelTieredRowBinding.inflate(LayoutInflater.from(context), parent, true)
    }

    lateinit var model: LandingPageTieredRowModel

    fun bind(model: LandingPageTieredRowModel, selectedColumnColor: String, unselectedColumnColor: String) {
        this.model = model
        selectedColor = Color.parseColor(selectedColumnColor)
        unselectedColor = Color.parseColor(unselectedColumnColor)

        with(binding) {
            titleTextView.text = model.title

            // "CHECK" shows the check icon, any other non-empty text is shown as a value
            if(model.freePlanText == "CHECK") {
                // Views are only made visible here, never hidden, so an empty string leaves both
                // the icon and the text of that column unchanged.
                freeCheckImageView.isVisible = true
            } else if(model.freePlanText != "") {
                freeValueTextView.isVisible = true
                freeValueTextView.text = model.freePlanText
            }

            // Same rule for the one-bureau column; whether its check icon is showing later decides
            // that column's background in updateSelection.
            if(model.oneBureauPlanText == "CHECK") {
                oneBureauCheckImageView.isVisible = true
            } else if(model.oneBureauPlanText != "") {
                oneBureauValueTextView.isVisible = true
                oneBureauValueTextView.text = model.oneBureauPlanText
            }

            if(model.threeBureauPlanText == "CHECK") {
                threeBureauCheckImageView.isVisible = true
            } else if(model.threeBureauPlanText != "") {
                threeBureauValueTextView.isVisible = true
                threeBureauValueTextView.text = model.threeBureauPlanText
            }

            // Must run after the visibility updates above, because updateSelection reads whether
            // the one-bureau check is showing.
            updateSelection(model.isThreeBureauPlanSelected)
        }
    }

    /**
     * model is read only in the else branch, so a call before bind fails there with an
     * uninitialized lateinit error. Example: if the one-bureau column shows a check and
     * three-bureau is selected, one-bureau gets the unselected-check background and three-bureau
     * the selected one; if three-bureau is not selected, the two swap. Without a check, the
     * one-bureau column is all grey either way.
     */
    fun updateSelection(isThreeBureauSelected: Boolean) {
        if(isThreeBureauSelected) {
            binding.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.new_n500_n025))
            binding.oneBureauLayout.background = ContextCompat.getDrawable(context, when(binding.oneBureauCheckImageView.isVisible) {
                true -> R.drawable.tiered_landing_page_row_item_bg_unselected_check
                false -> R.drawable.tiered_landing_page_row_item_bg_allgrey
            })
            binding.threeBureauLayout.background = ContextCompat.getDrawable(context, R.drawable.tiered_landing_page_row_item_bg_selected_check)
        } else {
            // The title color changes only when the model asks for greying on the one-bureau plan;
            // otherwise the title keeps its last color.
            if (model.isTitleGreyedOutOn1B()) binding.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.new_n200_150))
            binding.oneBureauLayout.background = ContextCompat.getDrawable(context, when(binding.oneBureauCheckImageView.isVisible) {
                true -> R.drawable.tiered_landing_page_row_item_bg_selected_check
                false -> R.drawable.tiered_landing_page_row_item_bg_allgrey
            })
            binding.threeBureauLayout.background = ContextCompat.getDrawable(context, R.drawable.tiered_landing_page_row_item_bg_unselected_check)
        }
    }
}
