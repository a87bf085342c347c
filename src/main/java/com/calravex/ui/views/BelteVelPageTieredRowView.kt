/*
 * Renders one row of a tiered plan comparison, with a title and free, one-bureau and three-bureau
 * columns. bind stores the model, fills each column from its text and then calls
 * updateSelectedState. updateSelectedState swaps the title colour and the backgrounds of the
 * one-bureau and three-bureau columns. It reads the model and the one-bureau check visibility that
 * bind sets, so bind must run first.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.sdk.model.LandingPageTieredRowModel
import app.binding.BelteVelTieredRowBinding as PlusLandingPageTieredRowBinding

class BelteVelPageTieredRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both colours hold -1 until bind parses the strings it is given.
     */
    private var selectedColor: Int = -1
    private var unselectedColor: Int = -1
    /**
     * Inflation waits until first access and attaches the row layout to this view.
     */
    private val binding: PlusLandingPageTieredRowBinding by lazy {
        PlusLandingPageTieredRowBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
    /**
     * Only bind sets this, so calling updateSelectedState(false) before bind throws.
     */
    lateinit var model: LandingPageTieredRowModel

    fun updateSelectedState(selected: Boolean) {
        binding.apply {
            if (selected) {
                titleTextView.setTextColor(ContextCompat.getColor(context, R.color.new_n500_n025))
                threeBureauLayout.background = ContextCompat.getDrawable(
                    context, R.drawable.tiered_landing_page_row_item_bg_selected_check
                )
                // A one-bureau column that shows a checkmark keeps the check-style frame, and one
                // without a checkmark is drawn all grey.
                oneBureauLayout.background =
                    if(oneBureauCheckImageView.visibility == View.VISIBLE) ContextCompat.getDrawable(context, R.drawable.tiered_landing_page_row_item_bg_unselected_check)
                    else ContextCompat.getDrawable(context, R.drawable.tiered_landing_page_row_item_bg_allgrey)
            } else {
                // The title is greyed only when the model asks for it; otherwise it keeps the
                // colour it already had.
                if ((model.isTitleGreyedOutOn1B())) {
                    titleTextView.setTextColor(ContextCompat.getColor(context, R.color.new_n200_150))
                }
                oneBureauLayout.background =
                    if(oneBureauCheckImageView.visibility == View.VISIBLE) ContextCompat.getDrawable(context, R.drawable.tiered_landing_page_row_item_bg_selected_check)
                    else ContextCompat.getDrawable(context, R.drawable.tiered_landing_page_row_item_bg_allgrey)
                threeBureauLayout.background = ContextCompat.getDrawable(
                    context, R.drawable.tiered_landing_page_row_item_bg_unselected_check
                )
            }
        }
    }

    fun bind(
        model: LandingPageTieredRowModel, selectedColumnColor: String, unselectedColumnColor: String
    ) {
        this.model = model
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, before
        // any view is changed.
        this.selectedColor = Color.parseColor(selectedColumnColor)
        this.unselectedColor = Color.parseColor(unselectedColumnColor)
        binding.apply {
            // Asterisks are stripped from the title only for reactivation rows.
            titleTextView.text = model.title.replace((if (model.isReactivate) "*" else ""), "")
            // Each column follows the same rule: "CHECK" shows its check icon, an empty text
            // changes nothing, and any other text appears in its value view; views are only made
            // visible here.
            when (model.freePlanText) {
                "CHECK" -> {
                    freeCheckImageView.visibility = View.VISIBLE
                }
                "" -> {
                }
                else -> {
                    freeValueTextView.visibility = View.VISIBLE
                    freeValueTextView.text = model.freePlanText
                }
            }
            when (model.oneBureauPlanText) {
                "CHECK" -> {
                    oneBureauCheckImageView.visibility = View.VISIBLE
                }
                "" -> {
                }
                else -> {
                    oneBureauValueTextView.visibility = View.VISIBLE
                    oneBureauValueTextView.text = model.oneBureauPlanText
                }
            }
            when (model.threeBureauPlanText) {
                "CHECK" -> {
                    threeBureauCheckImageView.visibility = View.VISIBLE
                }
                "" -> {
                }
                else -> {
                    threeBureauValueTextView.visibility = View.VISIBLE
                    threeBureauValueTextView.text = model.threeBureauPlanText
                }
            }
        }
        // This runs after the columns are filled because the one-bureau background depends on that
        // column's check visibility.
        updateSelectedState(model.isThreeBureauPlanSelected)
    }
}
