/*
 * Drives the what-has-changed screen from the profile cached on HTTPRestClient. On every attach
 * the screen is reset to its empty state. getPremiumUpsellModel then shows either the trends view
 * or a fuller content view, depending on the score trend. Click handlers log analytics, then open
 * factor pages or the quarterly report, save or unsave card offers, or reload the user for an
 * upgrade. Most work runs through execute, which hands over the attached view. onAttachFirst must
 * run before showScoreRefreshedDialog, because it creates the CreditTrendsRefresher that the
 * dialog trigger uses.
 */
package com.calravex.ui.presenters.whathaschanged

import javax.inject.Inject

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.data.subscriptions.CreditFactorsBannerProvider
import com.calravex.creditbase.domain.CreditFactor
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.RefreshTrigger
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.sdk.model.PlusFeature
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.presenters.alertslist.AlertInteractor
import com.calravex.util.sendClickEventCreditCards
import app.analytics.CreditTrendsRefresher
import app.analytics.events.ClickEvent2
import app.analytics.events.FlaggedEvent
import app.dorvirel.LexingtonLawOfferBulletsUseCase
import app.upsell.CreditRepository

class WhatHasChangedFragmentPresenter @Inject constructor(
    private val httpRestClient: HTTPRestClient,
    private val premiumUpsellDelegate: CreditRepository,
    private val sharedPrefDelegate: ProfileSettings,
    private val analyticsComposer: AnalyticsComposer,
    private val devToolsEnvironment: DevToolsEnvironment,
    private val creditFactorsBannerDelegate: CreditFactorsBannerProvider,
    private val alertInteractor: AlertInteractor,
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate,
    private val lexingtonLawUseCase: LexingtonLawOfferBulletsUseCase
) : BasePresenter<WhatHasChangedView>() {
    /**
     * Set only in onAttachFirst; calling showScoreRefreshedDialog earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var showScoreRefreshedDialogDelegate: RefreshTrigger
    fun getCreditFactorsBanner() = creditFactorsBannerDelegate.getCreditFactorsBanner()

    fun getQuarterlyReportUrl() = "${devToolsEnvironment.morpheusUrl}/quarterlyReportWebView"

    override fun onAttachFirst(view: WhatHasChangedView) {
        showScoreRefreshedDialogDelegate = CreditTrendsRefresher(view, httpRestClient)
    }

    override fun onAttach(view: WhatHasChangedView, refresh: Boolean, fromType: Boolean) {
        super.onAttach(view, refresh, fromType)
        // Each attach starts from the empty state, which stays until getPremiumUpsellModel finds
        // both a profile and trends.
        view.showEmptyState()
    }

    fun getPremiumUpsellModel() {
        // Returns silently when the profile or its trends are null, so the empty state remains.
        val profile = httpRestClient.dorbeRa ?: return
        val trends = profile.trends ?: return
        val upsellModel = premiumUpsellDelegate.getTextFactorsModel()

        // A positive trend value (say 12) shows only the trends. Zero or a negative value goes
        // through the loading path, which fetches alerts and also passes the credit-score-alert
        // flag and the offer bullets.
        if (trends.getCreditScoreTrendByFullProfile() > 0) {
            executeWhen {
                it.showTrends(trends, upsellModel)
            }
        } else execute { view, _ ->
            view.showLoading()
            // Alerts are fetched before getCreditScoreAlert is read for the alert flag below.
            alertInteractor.fetchAlerts()
            view.showContent(
                trends, upsellModel,
                alertInteractor.getCreditScoreAlert() != null,
                lexingtonLawUseCase.getOfferBullets()
            )
        }
    }

    fun onRowClick(creditFactor: CreditFactor) {
        execute { view, _ ->
            val (factor, value) = when (creditFactor) {
                CreditFactor.CreditUsage -> {
                    Pair(
                        com.calravex.ui.profile.CreditFactor.CREDIT_USAGE,
                        "Credit Usage"
                    )
                }
                CreditFactor.AvailableCredit -> {
                    Pair(
                        com.calravex.ui.profile.CreditFactor.CREDIT_USAGE,
                        "Available Credit"
                    )
                }
                CreditFactor.NegativeMarks -> {
                    Pair(
                        com.calravex.ui.profile.CreditFactor.PAYMENT_HISTORY,
                        "Negative Marks"
                    )
                }
                CreditFactor.CreditInquiries -> {
                    Pair(
                        com.calravex.ui.profile.CreditFactor.CREDIT_INQUIRIES,
                        "Credit Inquiries"
                    )
                }
                CreditFactor.CreditAge -> {
                    Pair(
                        com.calravex.ui.profile.CreditFactor.CREDIT_AGE, "Credit Age"
                    )
                }
            }
            analyticsComposer.track(
                ClickEvent2(
                    value,
                    view.getContainerName(), "Not Applicable"
                )
            )
            view.openCreditFactor(factor)
        }
    }

    fun onsaveCardClick(data: CreditCardDataItem) {
        execute { view, _ ->
            val intendedAction = if (data.creditCard.savedCard) {
                "Unsave Card"
            } else {
                "Save Card"
            }
            analyticsComposer.sendClickEventCreditCards(
                intendedAction,
                view.getContainerName(), data.offerProperties
            )
            if (!data.creditCard.savedCard) {
                // A null product key or null approval odds is sent as an empty string.
                val result = savedOfferFeatureDelegate.saveOffer(
                    data.creditCard.productKey ?: "",
                    "CREDIT_CARD",
                    data.creditCard.observedApprovalOdds ?: ""
                )
                onSaveOfferAPISuccess(data, result.isSuccess)
            } else {
                val result = savedOfferFeatureDelegate.deleteSavedOffer(
                    data.creditCard.productKey ?: "",
                    "CREDIT_CARD"
                )
                // the card stays saved only if deleting it failed
                onSaveOfferAPISuccess(data, !result.isSuccess)
            }
        }
    }

    /**
     * isSaved is the resulting saved state. It is written to both the card and its offer
     * properties so they match, and then the screen is rebuilt through getPremiumUpsellModel.
     */
    private fun onSaveOfferAPISuccess(data: CreditCardDataItem, isSaved: Boolean) {
        execute { _, _ ->
            data.creditCard.savedCard = isSaved
            data.offerProperties.saved = isSaved
            getPremiumUpsellModel()
        }
    }

    /**
     * Delegates to the refresher created in onAttachFirst.
     */
    fun showScoreRefreshedDialog() = showScoreRefreshedDialogDelegate.trigger()

    fun onQuarterlyReportClicked() {
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    "View Current Report",
                    view.getContainerName(), "Not Applicable"
                )
            )
            view.openQuarterlyReport()
        }
    }

    fun onUpgradeNowTapped(pageName: String, clickType: String, vertical: String) {
        execute { view, _ ->
            analyticsComposer.track(ClickEvent2(clickType, pageName, vertical))
            analyticsComposer.track(
                FlaggedEvent("Click $clickType")
            )
            view.showLoading()
            // Both callback arguments are ignored. Loading is hidden, the page feature is stored,
            // and onRetry runs whatever getUser reports.
            httpRestClient.getUser { _, _ ->
                view.hideLoading()
                // The feature value is stored before onRetry, so the retried screen can read it.
                sharedPrefDelegate.belteVelPageFeature = PlusFeature.SCORES_AND_REPORT.value
                view.onRetry()
            }
        }
    }
}
