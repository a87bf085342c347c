/*
 * Asks the questionnaire use case whether to prompt, then passes that answer to the view's
 * questionnaire prompt.
 */
package com.calravex.ui.presenters.overview

internal suspend fun OverviewPresenter.checkQuestionnairePrompt() {
    val shouldShowQuestionnaireDialog = shouldShowQuestionnaireUseCase()
    if (shouldShowQuestionnaireDialog) {
        executeWhen { it.showQuestionnairePrompt(true) }
    } else {
        // A false answer is also sent to the view, not skipped.
        executeWhen { it.showQuestionnairePrompt(false) }
    }
}
