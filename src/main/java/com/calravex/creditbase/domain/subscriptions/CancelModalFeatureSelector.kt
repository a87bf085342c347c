/*
 * Picks which premium cancel modal variant, if any, to show the current user and fills it from
 * experiment feature values. selectCancelModel walks the user's state in a fixed priority order
 * and calls one variant method. That method activates its experiment and returns null for the
 * control variation; otherwise it hands the experiment name to buildFeatureModel.
 * buildFeatureModel reads every string and flag under the key fields below and adds whether the
 * user is enrolled in rent reporting.
 */
package com.calravex.creditbase.domain.subscriptions

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isControl
import com.calravex.sdk.model.PremiumCancelFeatureModel
import com.calravex.sdk.model.TellaRioStatus
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.extensions.hasSubmittedRRPayment
import providers.LocalUserProvider
import javax.inject.Inject

/**
 *  This class is responsible for picking which variant of the premium cancel flow should
 *  be shown. It is based on details of the user's plan such as paid, trial, rent reporting
 *  status, credit score and home ownership.
 */
class CancelModalFeatureSelector @Inject constructor(
    private val experimentManager: ExperimentsManager,
    private val userProvider: LocalUserProvider,
    private val httpRestClient: HTTPRestClient
) {

    /**
     * Inclusive bound: a score of 650 can select the try-rent-reporting variant and 651 cannot. A
     * missing score becomes Int.MAX_VALUE and never qualifies.
     */
    private val creditScoreThreshold = 650

    //feature model keys
    private val headlineKey = "headline"
    private val messageKey = "message"
    private val linkKey = "link"
    private val ctaKey = "cta"
    private val imageKey = "image"
    private val tellaRioStatusKey = "rent_reporting_status"
    private val shouldOpenTellaRioKey = "shouldOpenTellaRio"
    private val rrInProgressCtaKey = "rrInProgressCTA"
    private val rrEnrolledCtaKey = "rrEnrolledCTA"


    /**
     * Activation runs before the control check, so it happens even when null is returned; each
     * variant method below repeats this pattern.
     */
    private fun trialFeatureModel(): PremiumCancelFeatureModel? {
        experimentManager.activateFeatureTest(Experiment.PREMIUMAPP_CANCELMODAL_TRIAL)
        if (experimentManager.getVariation(Experiment.PREMIUMAPP_CANCELMODAL_TRIAL).isControl) {
            return null
        }

        return buildFeatureModel(Experiment.PREMIUMAPP_CANCELMODAL_TRIAL.experimentName)
    }

    /**
     * Shared code to build the feature model in one place.
     */
    private fun buildFeatureModel(
       experimentName: String,
       subStatus: String = ""
    ): PremiumCancelFeatureModel {

        val headline = experimentManager.getPersonalizedFeatureString(
            experimentName,
            headlineKey
        )
        val message = experimentManager.getPersonalizedFeatureString(
            experimentName,
            messageKey
        )
        // Missing link, CTA, image and rent reporting CTA strings become empty strings, while
        // headline and message are passed on as returned.
        val link = experimentManager.getFeatureString(experimentName, linkKey) ?: ""
        val ctaText = experimentManager.getFeatureString(experimentName, ctaKey) ?: ""
        val image = experimentManager.getFeatureString(experimentName, imageKey) ?: ""
        val rrEnrolledCTA =
            experimentManager.getFeatureString(experimentName, rrEnrolledCtaKey) ?: ""
        val rrInProgressCTA =
            experimentManager.getFeatureString(experimentName, rrInProgressCtaKey) ?: ""
        val shouldOpenTellaRio =
            experimentManager.getFeatureBoolean(experimentName, shouldOpenTellaRioKey)
        // True only for ENROLLED; IN_PROGRESS, any other status or no current user gives false.
        val userTellaRioStatus =
            userProvider.currentUser?.tellaRio?.status == TellaRioStatus.ENROLLED
        // Arguments are positional, so their order, with subStatus second, must match the model's
        // constructor.
        return PremiumCancelFeatureModel(
            headline,
            subStatus,
            message,
            image,
            ctaText,
            link,
            rrEnrolledCTA,
            rrInProgressCTA,
            shouldOpenTellaRio,
            userTellaRioStatus,
        )
    }

    private fun paidFeatureModel(): PremiumCancelFeatureModel? {
        experimentManager.activateFeatureTest(Experiment.PREMIUMAPP_CANCELMODAL_PAID)
        if (experimentManager.getVariation(Experiment.PREMIUMAPP_CANCELMODAL_PAID).isControl) {
            return null
        }

        return buildFeatureModel(Experiment.PREMIUMAPP_CANCELMODAL_PAID.experimentName)
    }

    private fun rentFeatureModel(): PremiumCancelFeatureModel? {
        experimentManager.activateFeatureTest(Experiment.PREMIUMAPP_CANCELMODAL_RENT)
        if (experimentManager.getVariation(Experiment.PREMIUMAPP_CANCELMODAL_RENT).isControl) {
            return null
        }


        //check if the status feature exists and if true then use analytics text
        val subStatus =
            if (experimentManager.getFeatureBoolean(
                    Experiment.PREMIUMAPP_CANCELMODAL_RENT.experimentName,
                    tellaRioStatusKey
                )
            ) {
                // Used only when the experiment's status flag is on; a missing user, rent
                // reporting record or sub-status leaves it empty.
                userProvider.currentUser?.tellaRio?.analyticsSubStatus ?: ""
            } else {
                ""
            }

        return buildFeatureModel(Experiment.PREMIUMAPP_CANCELMODAL_RENT.experimentName, subStatus)
    }

    private fun rrSubmitFeatureModel(): PremiumCancelFeatureModel? {
        experimentManager.activateFeatureTest(Experiment.PREMIUMAPP_CANCELMODAL_RRSUBMIT)
        if (experimentManager.getVariation(Experiment.PREMIUMAPP_CANCELMODAL_RRSUBMIT).isControl) {
            return null
        }

        return buildFeatureModel(Experiment.PREMIUMAPP_CANCELMODAL_RRSUBMIT.experimentName)
    }

    private fun tryRrFeatureModel(): PremiumCancelFeatureModel? {
        experimentManager.activateFeatureTest(Experiment.PREMIUMAPP_CANCEL_TRYRR)
        if (experimentManager.getVariation(Experiment.PREMIUMAPP_CANCEL_TRYRR).isControl) {
            return null
        }
        return buildFeatureModel(Experiment.PREMIUMAPP_CANCEL_TRYRR.experimentName)
    }

    fun selectCancelModel(): PremiumCancelFeatureModel? {
        // Without a current user no experiment is activated and null is returned.
        val user = userProvider.currentUser ?: return null
        // The first matching branch wins and its result is final, so a chosen variant that returns
        // null for control does not fall through to later branches. The credit score is fetched
        // only after the rent reporting checks fail. It qualifies when it is at or below the
        // threshold and the home owner status is not exactly "HOMEOWNER". For example, a
        // free-trial user with no rent reporting, a score of 600 and a non-HOMEOWNER status gets
        // the try-rent-reporting variant instead of the trial one.
        return when {
            user.hasSubmittedRRPayment() -> rrSubmitFeatureModel()
            user.tellaRio?.status == TellaRioStatus.IN_PROGRESS -> rentFeatureModel()
            user.tellaRio?.status == TellaRioStatus.ENROLLED -> rentFeatureModel()
            (httpRestClient.getDorbeRa()?.creditScore ?: Int.MAX_VALUE <= creditScoreThreshold && user.homeOwnerStatus != "HOMEOWNER") -> tryRrFeatureModel()
            user.premiumPlanInfo?.freeTrialPeriod == true -> trialFeatureModel()
            else -> paidFeatureModel()
        }
    }
}
