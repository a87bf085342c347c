/*
 * Renders the upgrade-or-downgrade plan option card and tracks whether it is chosen. bindModel
 * picks the title and bureau text from model.isUpgrade and fills the price, the body and a rebuilt
 * bullet list. It then wires a card click that checks the radio button, and a radio listener that
 * reports selection through onOptionSelected and swaps the card stroke. The host calls
 * clearSelection to uncheck this card when a sibling option wins, and isPlanChecked and
 * isOptionSelected both read the same radio state.
 */
package com.calravex.ui.views.plusedit

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.PlusEditPlanChangeCardBinding
import com.calravex.R
import com.calravex.sdk.model.PlusUpgradeDowngradeModel
import com.calravex.util.extensions.toDollarDecimalFormat
import com.calravex.util.getBulletTextView

@StabilityInferred(parameters = 0)
class PlusEditPlanChangePlanCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PlusEditPlanChangeCardBinding by lazy {
        inflateBinding(context, this)
    }

    val isPlanChecked: Boolean
        get() = binding.radioButton.isChecked

    fun bindModel(model: PlusUpgradeDowngradeModel, alreadyClicked: Boolean, onOptionSelected: () -> Unit) {
        // For a downgrade, the multi-logo row is swapped for the single TransUnion logo; an
        // upgrade leaves logo visibility untouched.
        if (model.isUpgrade) {
            binding.bureauData.text = context.getString(R.string.upgrade_3b_data)
            binding.titleText.text = context.getString(R.string.upgrade_plan)
        } else {
            binding.bureauData.text = context.getString(R.string.downgrade_1b_data)
            binding.titleText.text = context.getString(R.string.downgrade_plan)
            binding.logosLayout.visibility = GONE
            binding.transunionLogo.visibility = VISIBLE
        }
        binding.priceText.text = context.getString(R.string.premium_subscription_card_best_value_amount_accessibility, model.price.toDollarDecimalFormat())
        binding.bodyText.text = model.newPlanBody
        // The container is cleared first, so binding again replaces the bullets instead of
        // appending a second copy; an empty newPlanBullets leaves it empty.
        binding.bulletsLayout.removeAllViews()
        for (bullet in model.newPlanBullets) {
            binding.bulletsLayout.addView(
                getBulletTextView(
                    context, bullet, 12,
                    R.color.new_n400_n025, 0, R.font.lato_regular, 0
                )
            )
        }

        binding.cardView.setOnClickListener {
            onUpgradeCardClick()
        }

        binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
            onPlanCheckedChanged(onOptionSelected, isChecked)
        }

        // This runs after the listener is set, so a restored selection still calls
        // onOptionSelected and applies the selected stroke; if the button is already checked,
        // setting it true again fires nothing.
        if (alreadyClicked) {
            binding.radioButton.isChecked = true
        }
    }

    fun isOptionSelected(): Boolean = binding.radioButton.isChecked

    fun clearSelection() {
        binding.radioButton.isChecked = false
    }

    private fun onUpgradeCardClick() {
        binding.radioButton.isChecked = true
    }

    /**
     * The callback fires only on the transition to checked; the unchecked branch sets the neutral
     * stroke and invalidates the card so it redraws.
     */
    private fun onPlanCheckedChanged(onOptionSelected: () -> Unit, isChecked: Boolean) {
        if (isChecked) {
            onOptionSelected()
            binding.cardView.setStrokeColor(ContextCompat.getColor(context, R.color.black_white))
        } else {
            binding.cardView.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.new_n000_n450)))
            binding.cardView.invalidate()
        }
    }

    companion object {
        private fun inflateBinding(context: Context, parent: PlusEditPlanChangePlanCardView): PlusEditPlanChangeCardBinding {
            return PlusEditPlanChangeCardBinding.inflate(LayoutInflater.from(context), parent, true)
        }
    }
}
