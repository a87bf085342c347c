/*
 * Renders an onboarding checklist: bind sets the header and description, gives every task an
 * accessibility label, then rebuilds the rows as one OnboardingTaskView per task with the final
 * row's divider hidden. Completed and pending labels name the first waiting task, and subclasses
 * supply the text a completed task falls back to.
 */
package com.calravex.ui.cash.dashboard.onboardingexp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.calravex.R
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout
import com.calravex.cashbase.data.interactor.ExperimentOptions
import com.calravex.sdk.model.DashboardOnboardingTaskContainerItem
import app.binding.OnboardingTaskContainerBinding

abstract class BaseOnboardingTaskContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : TrackFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: OnboardingTaskContainerBinding by lazy {
        OnboardingTaskContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    abstract fun getTaskDescription(options: ExperimentOptions): String

    private fun getFirstWaitingTitle(tasks: List<OnboardingTask>) =
        tasks.firstOrNull { it.state == OnboardingTaskState.WAITING }?.title

    private fun getDisabledStepDescription(tasks: List<OnboardingTask>): String {
        // The result is an empty string when no task is waiting; otherwise each occurrence of the
        // step-key text in the template is replaced by that task's title.
        return tasks.firstOrNull { it.state == OnboardingTaskState.WAITING }?.title?.let { waitingTitle ->
            resources.getString(R.string.on_boarding_widget_disabled_step_description).replace(
                resources.getString(R.string.on_boarding_widget_step_key),
                waitingTitle,
            )
        } ?: ""
    }

    /**
     * Example: for [done A, waiting "Link bank", pending C], A gets the completed template naming
     * "Link bank", the waiting task gets "Link bank. " plus its description, and C gets the
     * disabled template naming it. With no waiting task, A uses getTaskDescription and C gets "".
     */
    private fun setupTasksAccessibility(tasks: List<OnboardingTask>) {
        tasks.forEach {
            it.accessibilityLabel = when (it.state) {
                OnboardingTaskState.COMPLETE -> getFirstWaitingTitle(tasks)?.let { waitingTitle ->
                    resources.getString(R.string.on_boarding_widget_completed_step_description).replace(
                        resources.getString(R.string.on_boarding_widget_step_key),
                        waitingTitle,
                    )
                } ?: getTaskDescription(it.experimentOptions)
                OnboardingTaskState.WAITING -> "${it.title}. ${it.description}"
                OnboardingTaskState.PENDING -> getDisabledStepDescription(tasks)
            }
        }
    }

    fun bind(taskContainerItem: DashboardOnboardingTaskContainerItem) {
        binding.headerText.setText(taskContainerItem.header)
        binding.descriptionText.setText(taskContainerItem.description)

        // Clearing first makes a repeated bind replace the rows instead of appending to them.
        binding.tasksContainer.removeAllViews()
        setupTasksAccessibility(taskContainerItem.tasks)
        taskContainerItem.tasks.forEach {
            val taskView = OnboardingTaskView(context)
            taskView.bind(it)
            // An empty task list never reaches last().
            taskView.isDividerHidden = it == taskContainerItem.tasks.last()
            binding.tasksContainer.addView(taskView)
        }
    }
}
