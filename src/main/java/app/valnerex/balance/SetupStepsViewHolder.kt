/*
 * Row that shows the enrolment setup steps. On each bind it hooks the active step's action to the
 * enrol callback, draws the steps and reports that the module was viewed.
 */
package app.valnerex.balance

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.StepsContainerBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexSetupStepsItem
import stepper.StepItem
import stepper.findActiveStep

class SetupStepsViewHolder(
    parentView: ViewGroup,
    private val onEnrollStepClicked: () -> Unit,
    private val onViewModule: (String, String) -> Unit,
) : BaseItemViewHolder<Any?>(
    parentView,
    R.layout.row_credit_booster_setup_steps_card,
) {
    private val binding: StepsContainerBinding by lazy { StepsContainerBinding.bind(itemView) }

    private fun invokeEnrollStep(stepItem: StepItem) {
        onEnrollStepClicked.invoke()
    }

    protected fun bindSetupSteps(data: DashboardValneRexSetupStepsItem, position: Int) {
        // The action is set only when findActiveStep finds a step; with none, the steps are drawn
        // without it.
        data.stepsContainerItem.findActiveStep()?.action = { invokeEnrollStep(it) }
        binding.stepsContainer.renderSteps(data.stepsContainerItem)
        // Called on every bind with the same two fixed labels, so each rebind reports the view
        // again.
        onViewModule(
            "Automated Builder Enrolment Stepper",
            "Credit Builder"
        )
    }

    override fun onBind(item: Any?, position: Int) {
        // The item must be a DashboardValneRexSetupStepsItem; any other type throws
        // ClassCastException.
        bindSetupSteps(item as DashboardValneRexSetupStepsItem, position)
    }
}
