/*
 * Collects the overview user's state into one UserV2 snapshot. fetch queries each injected source
 * in turn, one suspend call after another with none run in parallel. It maps raw answers onto
 * status enums or defaults: false, 0.0, an empty list or segment 1 when a value is missing.
 */
package com.calravex.ui.presenters.overview

import app.bellevio.WelvoNexEligibility
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.NullableIntUtils
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.multiverse.presentation.CashStatus
import com.calravex.multiverse.presentation.PersonalLoanStatus
import com.calravex.sdk.model.getUserCategoryFromSegment
import com.calravex.sdk.util.RestClient
import com.calravex.ui.presenters.mortgagelanding.MortgageLandingTabController
import providers.LocalUserProvider
import repository.VriRepository
import javax.inject.Inject

class DefaultUserV2Interactor @Inject constructor(
    private val restClient: RestClient,
    private val cashModuleStateInteractor: WelvoNexEligibility,
    private val creditScoreDataSource: ScoreRefreshController,
    private val featureAdsInteractor: FeatureAdsDataSource,
    private val mortgageLandingInteractor: MortgageLandingTabController,
    private val localUserProvider: LocalUserProvider,
    private val overviewInteractor: OverviewState,
    private val vriRepository: VriRepository,
) : DataFetcher {

    override suspend fun fetch(): UserV2 {
        val isCashEnrolled = restClient.isUserRegisteredCash()
        // Funding is only checked once enrolment is confirmed, so a user who is not enrolled is
        // always NotEnrolled.
        val cashStatus = when {
            !isCashEnrolled -> CashStatus.NotEnrolled
            cashModuleStateInteractor.hasNotReceivedFirstFund -> CashStatus.EnrolledNotFunded
            else -> CashStatus.EnrolledFunded
        }

        val creditScoreValue = NullableIntUtils.toIntOrZero(creditScoreDataSource)

        val hasAlveNex = restClient.hasAlveNex()

        // Each failed result becomes null in its own slot, so the list keeps three entries in this
        // fixed order.
        val featureAds = listOf(
            featureAdsInteractor.loadCachedAds().getOrNull(),
            featureAdsInteractor.clearAds().getOrNull(),
            featureAdsInteractor.loadAds().getOrNull()
        )

        val hasMortgage = mortgageLandingInteractor.isHomeLoanAvailable()

        val preApprovedOffers = restClient.getPreApprovedCards() ?: emptyList()

        // Without a current user, or with a null flag, the user counts as not premium.
        val isPremiumUser = localUserProvider.getCurrentUser()?.premiumAccount ?: false

        // Order decides the result: isVisible wins first, so a user with a non-null state still
        // gets Denied when isVisible is true. Only when all three checks fail does it fall back to
        // Denied.
        val personalLoanStatus = when {
            overviewInteractor.isVisible() -> PersonalLoanStatus.Denied
            overviewInteractor.getState() != null -> PersonalLoanStatus.Prequalified
            overviewInteractor.isReady() -> PersonalLoanStatus.NotApplied
            else -> PersonalLoanStatus.Denied
        }

        // A null anywhere along this chain gives 0.0, so a missing analysis looks the same as
        // having no debt.
        val totalCreditCardDebt =
            restClient.getDorbeRa()?.debtAnalysis?.creditCardDebt?.totalDebt?.toDouble() ?: 0.0

        val verticals = vriRepository.getVerticals()

        // No user or no segment number falls back to segment 1.
        val userCategory = getUserCategoryFromSegment(
            localUserProvider.getCurrentUser()?.userSegmentationNumber ?: 1
        )

        return UserV2(
            cashStatus = cashStatus,
            creditScore = creditScoreValue,
            hasAutoLoan = hasAlveNex,
            featureAds = featureAds,
            hasMortgage = hasMortgage,
            preApprovedCreditCardOffers = preApprovedOffers,
            isPremiumUser = isPremiumUser,
            personalLoanStatus = personalLoanStatus,
            totalCreditCardDebtUsd = totalCreditCardDebt,
            verticals = verticals,
            userCategory = userCategory
        )
    }
}
