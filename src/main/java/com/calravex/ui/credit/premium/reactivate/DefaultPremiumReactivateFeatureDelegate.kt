/*
 * Assembles premium reactivation offer models from the string and JSON settings of two
 * experiments, a cancel one and a pending one, and sends the reactivation request through the
 * subscription API. Both public model getters check the current user first and return null when
 * the offer does not apply. getMenuModel tries the cancel model first and falls back to the
 * pending one. The experiment manager is shared state: getCancelModel may force a variation of the
 * overview banner experiment, so just asking for a model can change another experiment.
 * reactivateSubscription runs the pending gating again to find the coupon code it sends.
 */
package com.calravex.ui.credit.premium.reactivate

import com.calravex.R
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.subscriptions.SubscriptionApi
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.creditbase.model.isControl
import com.calravex.sdk.model.PremiumReactivateCancelModel
import com.calravex.sdk.model.PremiumReactivateMenuModel
import com.calravex.sdk.model.PremiumReactivatePendingModel
import com.calravex.sdk.model.PremiumReactivatePendingScreenModel
import com.calravex.util.extensions.canReactivate
import com.calravex.util.extensions.orNull
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class DefaultPremiumReactivateFeatureDelegate @Inject constructor(
    private val experimentManager: ExperimentsManager,
    private val subscriptionsRepository: SubscriptionApi,
    private val localUserProvider: LocalUserProvider,
    private val stringProvider: StringProvider
) : PremiumReactivateService {

    /**
     * Config keys read from the experiment features; the cancel and pending experiments reuse
     * several of the same key names.
     */
    private val recurlyPriceKey = "recurly_price"
    private val modalConfirmCtaKey = "modalconfirm_cta"
    private val modalConfirmHeaderKey = "modalconfirm_headertext"
    private val couponCodeKey = "coupon_code"
    private val modalSubheaderKey = "modal_subheadertext"
    private val navMenuTextKey = "nav_menutext"
    private val slapiCodeKey = "slapi_code"
    private val modalHeaderKey = "modal_headertext"
    private val modalConfirmSubheaderKey = "modalconfirm_subheadertext"
    private val recurlyCodeKey = "recurly_code"
    private val navMenuCtaKey = "nav_menucta"
    private val modalCtaKey = "modal_cta"
    private val overviewHeaderKey = "overviewpage_headertext"
    private val overviewSubheaderKey = "overviewpage_subheadertext"
    private val overviewCtaKey = "overviewpage_cta"
    private val screenModelKey = "screen_model"

    /**
     * The constructor arguments are positional, so each key must stay at its field's place;
     * swapping two lines swaps the strings shown in the UI without any compile error.
     */
    private fun buildCancelModel(): PremiumReactivateCancelModel {
        val featureName = Experiment.PREMIUMREACTIVATE_CANCEL_AND.experimentName
        return PremiumReactivateCancelModel(
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, recurlyPriceKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, modalConfirmCtaKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, modalConfirmHeaderKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, couponCodeKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, modalSubheaderKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, navMenuTextKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, slapiCodeKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, modalHeaderKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, modalConfirmSubheaderKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, recurlyCodeKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, navMenuCtaKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, modalCtaKey)
        )
    }

    private fun buildPendingModel(): PremiumReactivatePendingModel {
        val featureName = Experiment.PREMIUMREACTIVATE_PENDING.experimentName
        // The last argument is the days left to reactivate. It is -1 when there is no current
        // user, no plan info or no value, so a signed-out user gets daysLeft of -1.
        return PremiumReactivatePendingModel(
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, couponCodeKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, navMenuTextKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, navMenuCtaKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, overviewHeaderKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, overviewSubheaderKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, overviewCtaKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, modalConfirmHeaderKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, modalConfirmSubheaderKey),
            ExperimentUtils.getFeatureStringOrEmpty(experimentManager, featureName, modalConfirmCtaKey),
            localUserProvider.currentUser?.premiumPlanInfo?.daysToReactivateSubscription ?: -1
        )
    }

    /**
     * Yields null when getFeatureJson returns nothing for screen_model; otherwise the JSON is read
     * as a PremiumReactivatePendingScreenModel.
     */
    private fun loadScreenModel(): PremiumReactivatePendingScreenModel? =
        experimentManager.getFeatureJson(Experiment.PREMIUMREACTIVATE_PENDING.experimentName, screenModelKey)
            ?.getValue(null, PremiumReactivatePendingScreenModel::class.java)

    /**
     * The pending model's coupon code is sent alongside the caller's couponCode. When the pending
     * gating fails, the model is null, so the first argument starts from null before orNull.
     */
    override suspend fun reactivateSubscription(planId: String?, couponCode: String?): Result<Any?> = getPendingModel().let {
        subscriptionsRepository.updateSubscription(it?.couponCode.orNull(), planId, couponCode)
    }

    /**
     * The cancel offer wins when both apply. It has no countdown, so daysLeft is the same -1 that
     * buildPendingModel uses for unknown days. Each call also runs getCancelModel's
     * forced-variation step on the banner experiment.
     */
    override fun getMenuModel(): PremiumReactivateMenuModel? = getCancelModel()?.let {
        PremiumReactivateMenuModel(it.navMenuText, it.navMenuCTA, -1)
    } ?: getPendingModel()?.let {
        PremiumReactivateMenuModel(it.navMenuText, it.navMenuCTA, it.daysLeft)
    }


    override fun getPendingModel(): PremiumReactivatePendingModel? {
        // Returns null unless a current user exists, canReactivate() is true and the pending
        // experiment's variation is not control. A missing user also returns null, because null !=
        // true.
        if (localUserProvider.currentUser?.canReactivate() != true ||
            ExperimentUtils.activateFeatureTestAndGetVariation(experimentManager,
                Experiment.PREMIUMREACTIVATE_PENDING
            ).isControl
        ) return null

        return buildPendingModel().also {
            it.screenModel = loadScreenModel()
            // An empty menu CTA falls back to the screen model's ctaText, or to an empty string
            // when there is no screen model. This must come after screenModel is set.
            if (it.navMenuCTA.length == 0) it.navMenuCTA = it.screenModel?.ctaText ?: ""
            // Plus 1B users: drop the default bullets when a 1B list is present
            when (localUserProvider.currentUser?.premiumPlanInfo?.isPLus1B() == true) {
                true -> {
                    if (it.screenModel?.bullets1B != null) {
                        it.screenModel?.bullets = emptyList()
                    }
                }
                else -> {

                }
            }
        }
    }


    /**
     * Returns null for users whose premiumAccount is true and when the repository has no
     * subscription model.
     */
    fun getCancelModel(): PremiumReactivateCancelModel? {
        if (localUserProvider.currentUser?.premiumAccount == true)
            return null
        return if (subscriptionsRepository.getSubscriptionModel() == null) {
            null
        } else {
            // Control keeps the config strings but replaces the menu CTA with the localized
            // reactivate_now string.
            if (experimentManager.getVariation(Experiment.PREMIUMREACTIVATE_CANCEL_AND).isControl)
                buildCancelModel().also {
                    it.navMenuCTA = stringProvider.getString(R.string.reactivate_now)
                } else
                buildCancelModel().also {
                    // Each non-control call forces the overview banner experiment: coupon_code set
                    // to any text selects variation2, and an empty coupon code selects variation3.
                    experimentManager.setForcedVariation(
                        Experiment.PREMIUM_OVERVIEWBANNER_FREED,
                        ExperimentVariation(if (it.couponCode.isNotEmpty()) "variation2" else "variation3")
                    )
                }
        }
    }
}
