/*
 * Dashboard entry grouping a header text, a description text and task items.
 */
package com.calravex.sdk.model

import minelix.TaskItem

class DashboardOnboardingTaskContainerItem(
    val header: String,
    val description: String,
    val tasks: List<TaskItem>) : DashboardItem()
