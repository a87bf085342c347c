/*
 * Supplies overview state for a personal loan offer card. It picks a loan from the REST client's
 * cached response using the form amount, and it gates the card on credit score ranges,
 * pre-approval status and the banner flag. It can also enable alert settings remotely. A "new"
 * badge flag is seeded from a persisted preference.
 */
package com.calravex.ui.presenters.overview

import com.calravex.creditbase.domain.DebtScoreChecker
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.JaldelinProvider
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.dailytips.PremiumDailyTipsDelegate
import com.calravex.creditbase.domain.subscriptions.FreeTrialScoresTextExperiment
import com.calravex.creditbase.domain.toIntOrZero
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.ICSPreferences
import di.instance.JaldelinLoanBelowAmountSelector
import di.instance.JaldelinLoanExactAmountSelector
import di.instance.JaldelinLoanInfo
import providers.LocalUserProvider
import javax.inject.Inject

class PlJaldelinPresenter @Inject constructor(
  private val restClient: HTTPRestClient,
  private val experimentManager: ExperimentsManager,
  private val localUserProvider: LocalUserProvider,
  private val sharedPrefDelegate: ProfileSettings,
  private val creditScoreDataSource: ScoreRefreshController,
  private val plJaldelinResultInteractor: JaldelinProvider,
  private val canShowPlJaldelinHighCcDebtOffer: DebtScoreChecker,
  icsPreferences: ICSPreferences,
  private val premiumFreeTrialScoreFeatureDelegate: FreeTrialScoresTextExperiment,
  private val premiumDailyTipsDelegate: PremiumDailyTipsDelegate
) : OverviewState {
  private var seenBadge: Boolean by icsPreferences.seenTUNewBadge
  private var tuBadgeSeen: Boolean = false
  /**
   * Initialised once at construction from the persisted preference, so later preference changes do
   * not update it.
   */
  private var showNewBadge: Boolean = !seenBadge

  /**
   * Selects an offer matching the form amount exactly; a null amount is treated as 0. A match gets
   * the lowest monthly payment tag.
   */
  private fun getJaldelinOfferForCreditScore(): JaldelinLoanInfo? {
    return JaldelinLoanExactAmountSelector().selectLoan(
      getCount() ?: 0,
      primaryOffers
    )?.let {
      JaldelinLoanInfo(
        it,
        isLowestMonthlyPaymentTagShown = true
      )
    }
  }

  /**
   * Tried only when no exact match exists; it selects an offer below the amount, without the tag.
   */
  private fun getFallbackJaldelinOffer(): JaldelinLoanInfo? {
    return JaldelinLoanBelowAmountSelector().selectLoan(
      getCount() ?: 0,
      fallbackOffers
    )?.let {
      JaldelinLoanInfo(
        it,
        isLowestMonthlyPaymentTagShown = false
      )
    }
  }

  private fun hasLowCreditScore() = creditScoreDataSource.toIntOrZero() < 500

  /**
   * An exact match wins over the below-amount match; the result is null when neither selector
   * finds an offer.
   */
  override fun getState(): JaldelinLoanInfo? =
    getJaldelinOfferForCreditScore() ?: getFallbackJaldelinOffer()

  /**
   * Reports loading while the high-debt, good-credit check passes but no offer can yet be
   * selected.
   */
  override fun isLoading(): Boolean =
    canShowPlJaldelinHighCcDebtOffer.isHighDebtAndGoodCredit() && getState() == null

  /**
   * Turns on the credit monitoring email and the offers and savings marketing flags on the cached
   * settings, then sends them; sections that are null are left unset. With no cached settings,
   * onError(null) is called and nothing is sent.
   */
  override fun execute(onSuccess: () -> Unit, onError: (ServerError?) -> Unit) {
    val alertSettings = restClient.alertSettings
    if (alertSettings != null) {
      alertSettings.creditMonitoring?.email = 1
      alertSettings.marketing?.offerAndSavings = 1
      restClient.putAlertSettings(alertSettings, onSuccess, onError)
    } else {
      onError(null)
    }
  }

  override fun isEnabled(): Boolean {
    val score = creditScoreDataSource.toIntOrZero()
    // For example, 450 and 600 are enabled, while 520 and 650 are not.
    return score < 500 || score in 550 until 650
  }

  /**
   * A missing response or status counts as "SUCCESS", so this is true only for a present status
   * other than "SUCCESS".
   */
  override fun isVisible(): Boolean =
    (plJaldelinResultInteractor.getJaldelinResponse()?.preApprovalStatus ?: "SUCCESS") != "SUCCESS"

  /**
   * Requires a score of at least 500, the inverse of hasLowCreditScore.
   */
  override fun isReady(): Boolean =
    restClient.canShowPLJaldelinBanner() && !hasLowCreditScore()

  override fun getCount(): Int? =
    restClient.getPLJaldelinFormData()?.amount

  val fallbackOffers: List<JaldelinPersonalLoan>
    get() = restClient.plJaldelinResponse?.offers ?: emptyList()

  val primaryOffers: List<JaldelinPersonalLoan>
    get() = restClient.plJaldelinResponse?.offers ?: emptyList()

  /**
   * Clears the badge only after tuBadgeSeen is true; otherwise showNewBadge keeps its initial
   * value.
   */
  override fun invalidate() {
    if (!tuBadgeSeen)
      return
    showNewBadge = false
  }
}
