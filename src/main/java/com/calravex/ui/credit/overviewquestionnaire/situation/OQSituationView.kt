/*
 * Declares the situation screen's calls: the form, a title, a loading flag, and
 * QuestionnaireChoiceItem lists shown either as options or as a summary with title and subtitle.
 */
package com.calravex.ui.credit.overviewquestionnaire.situation

import app.mvp.view.PresenterHolder
import com.calravex.ui.items.questionnairechoice.QuestionnaireChoiceItem

/**
 * The screen that OQCurrentSituation's presenter drives.
 */
interface OQSituationView : PresenterHolder {
    fun showSituationForm()

    fun showTitle(message: String)

    fun setLoading(isLoading: Boolean)

    fun showSituationOptions(choices: List<QuestionnaireChoiceItem>)

    fun showSummary(title: String, subtitle: String, choices: List<QuestionnaireChoiceItem>)

    fun onNextClicked()
}
