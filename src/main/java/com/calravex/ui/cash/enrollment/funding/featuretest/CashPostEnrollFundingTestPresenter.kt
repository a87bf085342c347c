/*
 * Drives the funding test screen. On attach it logs a screen view, loads the user to set the
 * high-score flag and tells the view to show funding. Each click handler logs a ClickEvent2 tagged
 * with the screen name and the Banking category before it updates the view. abandonPopupShown
 * limits the abandon dialog to one appearance per presenter instance.
 */
package com.calravex.ui.cash.enrollment.funding.featuretest

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import app.bankdata.CashProfileRepository
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.isUserHighscore
import com.calravex.ui.presenters.overview.DataFetcher
import javax.inject.Inject

class CashPostEnrollFundingTestPresenter @Inject constructor(private val analyticsComposer: AnalyticsComposer,
                                         private val userV2Interactor: DataFetcher,
                                         private val transferFundsInteractor: CashProfileRepository
) : BasePresenter<FundingTestView>() {

    private val category = "Banking"
    private val primaryImageIds = listOf(R.drawable.art_earlypayday_funding, R.drawable.art_cashbackrewards, R.drawable.art_deviceprotection)
    private val secondaryImageIds = listOf(R.drawable.art_garvoro, R.drawable.art_cashbackrewards, R.drawable.art_deviceprotection)
    private var isHighscore = false
    private var abandonPopupShown = false

    override fun onAttach(view: FundingTestView, b: Boolean, b1: Boolean) {
        super.onAttach(view, b, b1)

        // Track the screen view
        analyticsComposer.track(ScreenViewEvent(view.getContainerName(), mapOf("Vertical" to category)))
        getCashPostEnrollFundingModel()

        // When b is true, the repository's isRefreshing flag is cleared. Otherwise, a refresh that
        // is still in progress makes the view show funding right away.
        if (b) {
            transferFundsInteractor.isRefreshing = false
        } else if (transferFundsInteractor.isRefreshing) {
            view.showTestFunding()
        }
    }

    private fun getCashPostEnrollFundingModel() {
        // The work runs inside the base presenter's execute, which passes in the view. The fetched
        // user's category is stored in isHighscore before the view is updated.
        execute { view, _ ->
            val user = userV2Interactor.fetch()
            isHighscore = user.userCategory.isUserHighscore()
            view.showTestFunding()
        }
    }

    fun trackClick(clickType: String) {
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    clickType,
                    view.getContainerName(),
                    category
                )
            )
        }
    }

    fun onAddMoneyClicked() {
        execute { view, _ ->
            trackClick("Add Money")
            view.showTestResult()
        }
    }

    fun checkAbandonPopup() {
        execute { view, _ ->
            trackClick("Skip")
            // The first Skip tap sets the flag and shows the abandon dialog. A second tap finds
            // the flag set and shows funding instead, so the dialog appears only once.
            if (abandonPopupShown) {
                view.showTestFunding()
            } else {
                abandonPopupShown = true
                view.showTestError()
            }
        }
    }
}
