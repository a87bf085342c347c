/*
 * Binds the setup steps card. It finds the enroll step in the steps data and attaches the enroll
 * click callback to it, draws the steps, and then reports the module view through a callback.
 */
package com.calravex.ui.cash.valnerex.views

import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexSetupStepsItem
import com.calravex.ui.cash.valnerex.views.stepper.findEnrollStep
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.StepsContainerBinding

class ValneRexSetupStepsViewHolder(
        parentView: ViewGroup,
        private val onEnrollStepClicked: () -> Unit,
        private val onViewModule: (String, String) -> Unit
): BaseViewHolder<DashboardValneRexSetupStepsItem>(parentView, R.layout.row_credit_booster_setup_steps_card) {

    private val binding by lazy {
        StepsContainerBinding.bind(itemView)
    }

    override fun onBind(data: DashboardValneRexSetupStepsItem, position: Int) {
        // If the data has no enroll step, this is null and no enroll click handler is attached.
        val enrollStepItem = findEnrollStep(data.stepsContainerItem)

        enrollStepItem?.setOnStepClickListener {
            onEnrollStepClicked.invoke()
        }

        binding.stepsContainer.renderSteps(data.stepsContainerItem)

       // This runs on every bind, so the event can fire again each time the row is rebound.
       onViewModule.invoke("Automated Builder Enrolment Stepper", "Credit Builder")
    }
}
