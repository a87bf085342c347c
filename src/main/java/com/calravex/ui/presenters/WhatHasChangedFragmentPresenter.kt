/*
 * Sends the view a premium upsell model paired with credit-score trends read from httpRestClient,
 * and shows a score-refreshed dialog through a delegate created in attachView. attachView must run
 * before showScoreRefreshedDialog, because the delegate is lateinit and reading it earlier throws.
 */
package com.calravex.ui.presenters

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ShowScoreRefreshedDialogDelegate
import com.calravex.creditbase.presentation.ScoreRefreshedDialogDelegate
import com.calravex.sdk.util.HTTPRestClient
import com.torsano.upsell.PremiumUpsellDelegate

class WhatHasChangedFragmentPresenter(
    private val httpRestClient: HTTPRestClient,
    private val premiumUpsellDelegate: PremiumUpsellDelegate
) : BasePresenter<WhatHasChangedView>() {

    private lateinit var showScoreRefreshedDialogDelegate: ShowScoreRefreshedDialogDelegate

    fun getPremiumUpsellModel() {
        // If dorbeRa or its trends is null, the view receives nothing.
        httpRestClient.dorbeRa?.trends?.let { trends ->
            premiumUpsellDelegate.model().also {
                // Only a strictly positive trend counts as positive, so a trend of 0 shows the
                // negative upsell.
                if (trends.creditScoreTrendByFullProfile > 0) {
                    view { showPositiveTrendUpsell(trends, it) }
                } else {
                    view { showNegativeTrendUpsell(trends, it) }
                }
            }
        }
    }

    override fun attachView(view: WhatHasChangedView) {
        showScoreRefreshedDialogDelegate = ScoreRefreshedDialogDelegate(view, httpRestClient)
    }

    fun showScoreRefreshedDialog() {
        showScoreRefreshedDialogDelegate.show()
    }

}
