/*
 * Shows one StepItem as a row: title, description, an action button, a card and a segment whose
 * look depends on the step's state. The binding is inflated on first use, so the first bindStep
 * call or segmentHidden assignment builds the layout. bindStep stores the item, fills the texts
 * and then styles the views by state. Tapping the button passes the bound item to its own action.
 */
package com.calravex.ui.cash.valnerex.views.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.calravex.R
import app.binding.StepViewBinding
import stepper.StepItem

class StepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view, and it runs only when binding is first read.
     */
    private val bindingLazy = lazy { StepViewBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding: StepViewBinding by bindingLazy

    /**
     * Set only by bindStep; reading it earlier throws.
     */
    lateinit var step: StepItem

    var segmentHidden = false
        set(value) {
            field = value
            // INVISIBLE keeps the segment's space, so rows stay aligned when it is hidden.
            binding.segment.visibility = if (value) View.INVISIBLE else View.VISIBLE
        }

    fun bindStep(stepItem: StepItem) {
        step = stepItem

        binding.txtSteTitle.text = step.title
        binding.txtStepDesc.text = step.description

        // The button shows only when both are true; a DISABLED, PENDING or COMPLETED step hides it
        // even if it is actionable.
        if (step.actionable && step.state == StepItemState.ACTIVE) {
            binding.btnWithdraw.visibility = View.VISIBLE
            binding.btnWithdraw.setOnClickListener { view -> onStepClicked(stepItem, view) }
        } else {
            // A listener set by an earlier bind stays attached, but the hidden button cannot be
            // tapped.
            binding.btnWithdraw.visibility = View.GONE
        }

        when (step.state) {
            StepItemState.DISABLED -> {
                binding.cardStep.isEnabled = false
                binding.segment.setBackgroundColor(ContextCompat.getColor(context, R.color.separator_background))
            }

            StepItemState.ACTIVE -> {
                binding.cardStep.isEnabled = true
                binding.cardStep.isSelected = false

                binding.segment.setBackgroundColor(ContextCompat.getColor(context, R.color.separator_background))

                binding.txtSteTitle.setTextAppearance(R.style.ScLatoBold12)
                binding.txtStepDesc.setTextAppearance(R.style.ScLatoBold14)
            }

            StepItemState.PENDING -> {
                binding.cardStep.isEnabled = false
                binding.cardStep.isSelected = false

                binding.segment.setBackgroundColor(ContextCompat.getColor(context, R.color.separator_background))

                binding.txtSteTitle.setTextAppearance(R.style.ScLatoRg12)
                binding.txtStepDesc.setTextAppearance(R.style.ScLatoRg14)
            }

            // Only colors change here; the text appearance stays as the layout or an earlier bind
            // left it.
            StepItemState.COMPLETED -> {
                binding.cardStep.isEnabled = true
                binding.cardStep.isSelected = true

                binding.segment.setBackgroundColor(ContextCompat.getColor(context, R.color.blue1d6_a5c))

                binding.txtSteTitle.setTextColor(ContextCompat.getColor(context, R.color.greya4b_grey7d))
                binding.txtStepDesc.setTextColor(ContextCompat.getColor(context, R.color.greya4b_grey7d))
            }
        }
    }

    private fun onStepClicked(stepItem: StepItem, view: View) {
        // action is optional; when it is null the click does nothing.
        stepItem.action?.invoke(stepItem)
    }

}
