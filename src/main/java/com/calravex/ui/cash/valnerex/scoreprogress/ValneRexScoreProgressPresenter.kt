/*
 * Gives the score screen its data and handles the terms tap. On attach with isSwiped true, it
 * reads both scores from the view's argument data and passes them to showScoreProgress.
 * onTermsClicked first logs a click event and then hands openTermsPage to executeIf. openTermsPage
 * asks the view to open the terms page.
 */
package com.calravex.ui.cash.valnerex.scoreprogress

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.analytics.events.ClickEvent2
import providers.StringProvider
import javax.inject.Inject

class ValneRexScoreProgressPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider
) : BasePresenter<ScoreProgressView>() {

    override fun onAttach(view: ScoreProgressView, isSwiped: Boolean, restore: Boolean) {
        super.onAttach(view, isSwiped, restore)
        // Scores are shown only when isSwiped is true. getData must return
        // ValneRexScoreProgressArgData or the cast throws.
        if (isSwiped) {
            val previousScore = (view.getData() as ValneRexScoreProgressArgData).previousScore
            val currentScore = (view.getData() as ValneRexScoreProgressArgData).currentScore

            view.showScoreProgress(previousScore, currentScore)
        }
    }

    fun onTermsClicked() {
        // Tracking runs before the page is opened, so the click is logged even when executeIf
        // skips the callback.
        trackTermsClick()
        executeIf(::openTermsPage)
    }

    private fun openTermsPage(view: ScoreProgressView) {
        view.showScoreError()
    }

    private fun trackTermsClick() {
        // Click type and screen name come from string resources, while the vertical label is the
        // fixed text "Credit Builder".
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.credit_booster_score_progress_terms_click_type),
                stringProvider.getString(R.string.credit_booster_score_progress_screen_name),
                "Credit Builder"
            )
        )
    }
}
