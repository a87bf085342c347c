/*
 * Picks the scores text for a free-trial convert view and passes it, with the 3B score details, to
 * the view's setScoresLockedText.
 */
package com.calravex.ui.presenters.overview

import com.calravex.R
import com.calravex.sdk.model.CreditScore3BDetails
import com.calravex.sdk.model.PremiumFreeTrialScoreConvertModel
import com.calravex.sdk.model.has2Dials
import kotlinx.coroutines.CoroutineScope

internal class OverviewPresenterGetFreeTrialScoresConvertTextModel(private val details: CreditScore3BDetails, private val model: PremiumFreeTrialScoreConvertModel?, private val presenter: OverviewPresenter) : suspend (OverviewView, CoroutineScope) -> Unit {
    override suspend fun invoke(it: OverviewView, scope: CoroutineScope) {
        // When has2Dials holds, the locked text is used, otherwise the unlocked text; a null model
        // or null field falls back to the 2-score or 3-score string resource.
        val scoresLockedText: String = when {
	        has2Dials(details) -> model?.scoresLockedText ?: presenter.stringProvider.getString(R.string.freetrial_2scores_text)
	        else -> model?.scoresUnlockedText ?: presenter.stringProvider.getString(R.string.freetrial_3scores_text)
	    }
        it.setScoresLockedText(details, scoresLockedText)
    }
}
