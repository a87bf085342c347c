/*
 * Renders a titled list of step rows from a steps container item, rebuilding every row on each
 * renderSteps call. The display name comes from remote config, the title and steps from the item,
 * and each step becomes its own StepItemView.
 */
package com.calravex.ui.cash.valnerex.views.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.ValneRexStepperContainerBinding
import com.calravex.util.RemoteConfigManager
import stepper.ValneRexStepsContainerItem
import stepper.StepItemView

class ValneRexStepperContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view the first time binding is read, which renderSteps does.
     */
    val binding by lazy {
        ValneRexStepperContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun renderSteps(stepsContainerItem: ValneRexStepsContainerItem) {
        binding.tvDisplayName.text = RemoteConfigManager.creditBoosterdDisplayName
        binding.tvStepperTitle.text = stepsContainerItem.title
        // Clears rows from an earlier call, so re-rendering replaces rather than appends. An empty
        // steps list leaves the container empty and never reaches last().
        binding.stepsContainerView.removeAllViews()
        stepsContainerItem.steps.forEach { step ->
            val stepView = StepItemView(context)
            // Equality, not position, decides the hidden segment, so any step equal to the last
            // one also hides its segment.
            stepView.bindStep(step)
            // The last step draws no connecting segment below it
            stepView.setSegmentHidden(step == stepsContainerItem.steps.last())
            binding.stepsContainerView.addView(stepView)
        }
    }
}
