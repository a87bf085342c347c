/*
 * Declares the goals screen's calls: the form, a saving state, a title, and GoalItem lists handed
 * over either alone or with a title and subtitle.
 */
package com.calravex.ui.credit.overviewquestionnaire.goals

import app.ui.base.HasLoadingView
import com.calravex.ui.items.questionnairegoal.GoalItem

/**
 * The screen that OQGoals's presenter drives.
 */
interface OQGoalsView : HasLoadingView {
    fun showGoalsForm()

    fun showSaving()

    fun onFinancialGoalsChanged(goals: List<GoalItem>)

    fun showTitle(message: String)

    fun displayGoals(title: String, subtitle: String, goals: List<GoalItem>)

    fun onNextClicked()
}
