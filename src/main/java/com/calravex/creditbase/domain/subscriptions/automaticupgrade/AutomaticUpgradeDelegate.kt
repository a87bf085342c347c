/*
 * Decides whether to show an automatic premium-upgrade banner, and with what text, based on the
 * PREMIUM_UPGRADE_TEST experiment and the user's per-bureau credit scores. initializeFeature must
 * run first: it activates the experiment, may request the upgrade from the subscriptions service,
 * and caches the 3B score response in creditScore3BDetails. getBannerModel later reads that cache,
 * measures the gap between the lowest and highest bureau scores, and picks banner copy by the size
 * of that gap. Both entry points stop early when the user's automatic upgrade is inactive or the
 * account is already premium.
 */
package com.calravex.creditbase.domain.subscriptions.automaticupgrade

import app.analytics.events.ScreenEvent
import com.calravex.R
import com.calravex.creditbase.data.creditscore3b.CreditScore3BNetworkDataSource
import com.calravex.creditbase.data.subscriptions.SubscriptionsNetworkDataSource
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.creditbase.model.isControl
import com.calravex.sdk.model.API.CreditScoreDetails
import com.calravex.sdk.model.AutomaticUpgradeBannerModel
import com.calravex.sdk.model.AutomaticUpgradeFeatureModel
import com.calravex.sdk.model.CreditScore3BDetails
import com.calravex.util.di.scope.AppScope
import analytics.AnalyticsComposer
import providers.LocalUserProvider
import providers.StringProvider

@AppScope
class AutomaticUpgradeDelegate(
    private val subscriptionsDataSource: SubscriptionsNetworkDataSource,
    private val creditScore3BDataSource: CreditScore3BNetworkDataSource,
    private val experimentManager: ExperimentsManager,
    private val stringProvider: StringProvider,
    private val localUserProvider: LocalUserProvider,
    private val analyticsComposer: AnalyticsComposer
) {
    private val experimentName = Experiment.PREMIUM_UPGRADE_TEST.experimentName
    /**
     * Written by call3BScoresAPI and read by getScoreDifference and getBannerModel. It is cleared
     * on each initializeFeature call that passes the blocked check, so a skipped or failed fetch
     * leaves no banner data.
     */
    private var creditScore3BDetails: CreditScore3BDetails? = null

    private suspend fun call3BScoresAPI() {
        val result = creditScore3BDataSource.get3BCreditScore()
        result.onSuccess { response ->
            if ((response.creditScoreDetails?.size ?: 0) > 1) {
                creditScore3BDetails = response
            }
        }
    }

    private fun buildBannerModel(
        featureModel: AutomaticUpgradeFeatureModel,
        scoreDifference: ScoreDifference,
        scoreDetails: CreditScore3BDetails
    ): AutomaticUpgradeBannerModel {
        // Branches on the score spread. A spread of 0 uses the same-score copy, 1 to 9 uses the
        // low copy, and 10 or more uses the high copy with the extra true flag. For example,
        // scores of 720 and 731 give 11, which selects the high branch.
        return when {
            scoreDifference.difference == 0 -> AutomaticUpgradeBannerModel(
                featureModel.headerSameScore,
                featureModel.subheaderSameScore,
                featureModel.ctaTextSameScore,
                featureModel.ctaLinkSameScore,
                scoreDetails
            )

            scoreDifference.difference < 10 -> AutomaticUpgradeBannerModel(
                featureModel.headerLowDifference,
                featureModel.subheaderLowDifference,
                featureModel.ctaTextLowDifference,
                featureModel.ctaLinkLowDifference,
                scoreDetails
            )

            else -> AutomaticUpgradeBannerModel(
                featureModel.headerHighDifference,
                featureModel.subheaderHighDifference,
                featureModel.ctaTextHighDifference,
                featureModel.ctaLinkHighDifference,
                scoreDetails,
                true
            )
        }
    }

    private fun getBureauList(): String {
        val variation = experimentManager.getVariation(Experiment.PREMIUM_UPGRADE_TEST)
        // VARIATION_1 asks for three bureaus and every other variation asks for two. The resulting
        // list is sent to subscriptionsDataSource.automaticUpgrade.
        return if (variation.variationName == ExperimentVariation.VARIATION_1)
            stringProvider.getString(R.string.bureaus_three_commaseparated)
        else stringProvider.getString(R.string.bureaus_two_commaseparated)
    }

    private class ScoreComparator : Comparator<CreditScoreDetails> {
        override fun compare(o1: CreditScoreDetails, o2: CreditScoreDetails): Int {
            // Sorts in ascending order of score. compareValues places a null score before any
            // non-null one.
            return compareValues(o1.score, o2.score)
        }
    }

    private fun getScoreDifference(): ScoreDifference? {
        if (creditScore3BDetails == null || creditScore3BDetails?.creditScoreDetails.isNullOrEmpty()) {
            return null
        }
        // For scores 700, 712 and 690, the sorted order is 690, 700, 712, so the difference is 22
        // and the bureau is the one scoring 690. Because a null score sorts first, it counts as 0.
        val sortedData = creditScore3BDetails?.creditScoreDetails?.sortedWith(ScoreComparator())
        val lowerBureau = sortedData?.first()
        val higherBureau = sortedData?.last()
        val lowestScore = lowerBureau?.score ?: 0
        val highestScore = higherBureau?.score ?: 0
        val difference = highestScore - lowestScore

        // The event is tracked on every call. getBannerModel reaches this method once directly and
        // twice through the formatted headers, so one banner build can track it three times.
        analyticsComposer.track(ScreenEvent("Offer", "Automatic Premium upgrade - " + difference, emptyMap<String, String>()))

        return ScoreDifference(lowerBureau?.bureau, difference)
    }

    private fun buildFeatureModel(): AutomaticUpgradeFeatureModel? {
        val variation = experimentManager.getVariation(Experiment.PREMIUM_UPGRADE_TEST)
        // A control variation yields null, which ends both initializeFeature and getBannerModel.
        if (variation.isControl) return null

        return AutomaticUpgradeFeatureModel(
            headerLowDifference = getFormattedFeatureString("headerLowDifference"),
            subheaderLowDifference = getFeatureString("subheaderLowDifference"),
            ctaLinkLowDifference = getFeatureString("ctaLinkLowDifference"),
            ctaTextLowDifference = getFeatureString("ctaTextLowDifference"),
            ctaLinkHighDifference = getFeatureString("ctaLinkHighDifference"),
            headerHighDifference = getFormattedFeatureString("headerHighDifference"),
            subheaderHighDifference = getFeatureString("subheaderHighDifference"),
            ctaTextHighDifference = getFeatureString("ctaTextHighDifference"),
            ctaTextSameScore = getFeatureString("ctaTextSameScore"),
            ctaLinkSameScore = getFeatureString("ctaLinkSameScore"),
            headerSameScore = getFeatureString("headerSameScore"),
            subheaderSameScore = getFeatureString("subheaderSameScore"),
            duration = experimentManager.getFeatureInt(experimentName, "duration")
        )
    }

    private fun getFeatureString(key: String): String {
        // A feature variable that is missing becomes an empty string.
        return experimentManager.getFeatureString(experimentName, key).orEmpty()
    }

    private fun getFormattedFeatureString(key: String): String {
        // Replace keywords
        val string = getFeatureString(key)
        val scoreDifference = getScoreDifference()
        // With no cached scores, as during initializeFeature, the placeholders are left in the
        // text unchanged.
        if (scoreDifference == null) return string

        with(string) {
            // #bureau is matched case-sensitively and #difference ignoring case. A null bureau is
            // replaced with empty text.
            return replace("#bureau", scoreDifference.bureau.orEmpty(), false)
                .replace("#difference", scoreDifference.difference.toString(), true)
        }
    }

    /**
     * Returns true when the user has an automatic-upgrade record that is inactive, or when the
     * account is already premium. With no current user, nothing is blocked.
     */
    private fun isUpgradeBlocked(): Boolean {
        val user = localUserProvider.getCurrentUser()
        val automaticUpgrade = user?.automaticUpgrade
        // automatic upgrade is no longer active
        if (user != null && automaticUpgrade != null && !automaticUpgrade.active) return true
        // user has already upgraded
        return localUserProvider.getCurrentUser()?.premiumAccount == true
    }

    fun getBannerModel(): AutomaticUpgradeBannerModel? {
        if (isUpgradeBlocked()) return null

        // The cache is checked before buildFeatureModel runs, so the formatted headers can find
        // the scores.
        val scoreDetails = creditScore3BDetails ?: return null
        val featureModel = buildFeatureModel() ?: return null
        val scoreDifference = getScoreDifference() ?: return null
        return buildBannerModel(featureModel, scoreDifference, scoreDetails)
    }

    suspend fun initializeFeature() {
        if (isUpgradeBlocked()) return
        creditScore3BDetails = null

        val experiment = Experiment.PREMIUM_UPGRADE_TEST
        // The test is activated before its variation is read.
        experimentManager.activateFeatureTest(experiment)

        val variation = experimentManager.getVariation(experiment)
        if (variation.isControl) return

        val featureModel = buildFeatureModel() ?: return

        val user = localUserProvider.getCurrentUser()
        val isEligible = user?.automaticUpgrade
        // If an automatic-upgrade record already exists, no new upgrade request is sent and only
        // the scores are fetched. The fetch is skipped when allowedScoresDuringUpgrade is null or
        // exactly "TransUnion".
        if (isEligible != null) {
            val allowedData = isEligible.allowedScoresDuringUpgrade
            if (allowedData == null || allowedData == "TransUnion") return
            call3BScoresAPI()
            return
        }

        val result = subscriptionsDataSource.automaticUpgrade(
            getBureauList(),
            featureModel.duration
        )
        // Scores are fetched only after the upgrade request succeeds. A failure leaves the cache
        // null.
        result.onSuccess { call3BScoresAPI() }
    }
}
