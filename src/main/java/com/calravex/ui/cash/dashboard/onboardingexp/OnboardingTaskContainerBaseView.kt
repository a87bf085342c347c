/*
 * Fills a framed module with a header, a description and one MineLixTaskView row per task. bind()
 * clears the rows from any earlier bind, marks only the first task active, then adds a row per
 * task, hiding the divider on the last one.
 */
package com.calravex.ui.cash.dashboard.onboardingexp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import minelix.MineLixTaskView
import minelix.TaskItem
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout
import app.binding.MineLixModuleBinding
import com.calravex.sdk.model.DashboardOnboardingTaskContainerItem

abstract class OnboardingTaskContainerBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TrackFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated and attached to this view on first access, so the layout only appears once bind()
     * runs.
     */
    private val binding by lazy {
        MineLixModuleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Mutates the items themselves: for three tasks isActive becomes true, false, false, and an
     * empty list changes nothing.
     */
    private fun setupTasksAccessibility(tasks: List<TaskItem>) {
        tasks.forEachIndexed { index, task ->
            task.isActive = index == 0
        }
    }

    fun bind(taskContainerItem: DashboardOnboardingTaskContainerItem) {
        with(binding) {
            moduleHeaderTv.text = taskContainerItem.header
            moduleDescriptionTv.text = taskContainerItem.description
            // Clearing first keeps a rebind from stacking new rows under the old ones.
            containerView.removeAllViews()

            setupTasksAccessibility(taskContainerItem.tasks)

            taskContainerItem.tasks.forEach { taskItem ->
                MineLixTaskView(context).apply {
                    bindTask(taskItem)
                    // Compared by equals, so any task equal to the last also hides its divider;
                    // with an empty list no rows are built.
                    dividerHidden = taskItem == taskContainerItem.tasks.lastOrNull()
                    containerView.addView(this)
                }
            }
        }
    }
}
