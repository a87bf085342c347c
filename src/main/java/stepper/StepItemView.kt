/*
 * Renders one StepItem as a row with a title, a description, a check icon, a segment line and an
 * optional action button, restyled for its state on each bindStep call. The binding is inflated
 * and attached on first access. bindStep can run again on the same view, so it first resets text
 * colors to the layout defaults captured on the first bind, while other properties carry over.
 * setSegmentHidden toggles the segment separately from binding.
 */
package stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.StepBinding
import com.calravex.R
import com.calravex.ui.cash.valnerex.views.stepper.StepItemState

/**
 * Custom view for UI representation of a [StepItem]
 */
class StepItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val bindingLazy = lazy {
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's children.
        StepBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding: StepBinding by bindingLazy

    private var segmentHidden: Boolean = false
    /**
     * First read at the start of the first bind, before any state recolors the text, so later
     * binds can undo COMPLETED's grey.
     */
    private val defaultTitleColors by lazy { binding.stepTitle.textColors }
    private val defaultDescriptionColors by lazy { binding.stepDescription.textColors }
    /**
     * Reading this before the first bindStep throws UninitializedPropertyAccessException.
     */
    lateinit var step: StepItem

    fun bindStep(stepItem: StepItem) {
        step = stepItem

        binding.stepTitle.text = stepItem.title
        binding.stepDescription.text = stepItem.description
        binding.stepTitle.setTextColor(defaultTitleColors)
        binding.stepDescription.setTextColor(defaultDescriptionColors)

        // The listener captures this stepItem, and a later bind that shows the button replaces it.
        if (stepItem.actionable && stepItem.state == StepItemState.ACTIVE) {
            binding.btnStep.visibility = View.VISIBLE
            binding.btnStep.setOnClickListener {
                onStepClicked(stepItem, it)
            }
        } else {
            binding.btnStep.visibility = View.GONE
        }

        // Each branch sets only some properties. Text color starts from the layout's colors;
        // anything else a branch skips, such as text appearance outside ACTIVE and PENDING, keeps
        // the value from an earlier bind.
        when (stepItem.state) {
            StepItemState.DISABLED -> {
                // The icon's enabled and selected pair encodes state: DISABLED and PENDING are
                // false/false, ACTIVE is true/false, and COMPLETED is true/true.
                binding.stepCheckIcon.isEnabled = false
                binding.stepCheckIcon.isSelected = false
                binding.stepSegment.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.separator_background)
                )
            }
            StepItemState.ACTIVE -> {
                binding.stepCheckIcon.isEnabled = true
                binding.stepCheckIcon.isSelected = false
                binding.stepSegment.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.separator_background)
                )
                binding.stepTitle.setTextAppearance(R.style.ScLatoBold12)
                binding.stepDescription.setTextAppearance(R.style.ScLatoBold14)

            }
            StepItemState.PENDING -> {
                binding.stepCheckIcon.isEnabled = false
                binding.stepCheckIcon.isSelected = false
                binding.stepTitle.setTextAppearance(R.style.ScLatoRg12)
                binding.stepDescription.setTextAppearance(R.style.ScLatoRg14)
                binding.stepSegment.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.separator_background)
                )
            }
            StepItemState.COMPLETED -> {
                binding.stepCheckIcon.isEnabled = true
                binding.stepCheckIcon.isSelected = true
                // Only COMPLETED gives the segment a colour other than the separator background.
                binding.stepSegment.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.blue1d6_a5c)
                )
                // COMPLETED alone overrides text colour, and the reset at the top of bindStep
                // undoes this on the next bind.
                binding.stepTitle.setTextColor(
                    ContextCompat.getColor(context, R.color.greya4b_grey7d)
                )
                binding.stepDescription.setTextColor(
                    ContextCompat.getColor(context, R.color.greya4b_grey7d)
                )
            }
        }
    }

    fun setSegmentHidden(hidden: Boolean) {
        segmentHidden = hidden
        // INVISIBLE rather than GONE, so the hidden segment still takes up its space.
        val visibility = if (hidden) View.INVISIBLE else View.VISIBLE
        binding.stepSegment.visibility = visibility
    }

    private fun onStepClicked(stepItem: StepItem, view: View) {
        // Does nothing when the item has no action set.
        stepItem.action?.invoke(stepItem)
    }
}
