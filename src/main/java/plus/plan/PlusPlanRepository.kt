/*
 * Supplies the models behind the Plus plan edit, upgrade, cancel and save-the-sale screens. The
 * three edit-page getters each activate the edit-page experiment and deserialize the same main
 * feature JSON, then take one part of it. The upgrade/downgrade part depends on whether the user's
 * plan includes free 3B report downloads. The save-the-sale model is built from string resources
 * and the subscription. The save-the-sale upgrade model comes from its own experiment's JSON and
 * applies only to paid 1B users. A missing user, plan or JSON makes a getter return null.
 */
package plus.plan

import providers.LocalUserProvider
import providers.StringProvider
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.PlusCancelFlowModel
import com.calravex.sdk.model.PlusEditPlanPageFeatureModel
import com.calravex.sdk.model.PlusUpgradeDowngradeModel
import com.calravex.sdk.model.PlusUpgradeFlowModel
import com.calravex.sdk.model.SaveTheSaleCancelPlanModel
import com.calravex.sdk.model.SaveTheSaleCompletePlanModel
import com.calravex.sdk.model.SaveTheSaleEssentialPlanModel
import com.calravex.sdk.model.SaveTheSaleModel
import com.calravex.sdk.model.SaveTheSaleUpgradeModel
import javax.inject.Inject

class PlusPlanRepository @Inject constructor(
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider,
    private val stringProvider: StringProvider
) {

    /**
     * This key is shared by both experiments read in this class.
     */
    private val featureKey = "mainJson"
    private val planPageExperimentName = Experiment.PLUS_EDIT_PAGE.experimentName
    private val saveTheSaleUpgradeExperimentName = Experiment.SAVE_THE_SALE_UPGRADE.experimentName

    fun getUpgradeDowngradePlan(): PlusUpgradeDowngradeModel? {
        experimentManager.activateFeatureTest(Experiment.PLUS_EDIT_PAGE)
        return experimentManager.getFeatureJson(planPageExperimentName, featureKey)
            ?.getValue(null, PlusEditPlanPageFeatureModel::class.java)?.let {
                val currentUser = localUserProvider.getCurrentUser()
                // A null user or plan falls through to the 1B model, so only an explicit true
                // selects the 3B model.
                if (currentUser?.premiumPlanInfo?.planSupportsFree3bReportDownload == true) {
                    it.editPlan3B
                } else {
                    it.editPlan1B
                }
            }
    }

    /**
     * Each call re-activates the experiment and deserializes the whole edit-page JSON, then
     * returns only its upgrade part.
     */
    fun getUpgradePlan(): PlusUpgradeFlowModel? {
        experimentManager.activateFeatureTest(Experiment.PLUS_EDIT_PAGE)
        return experimentManager.getFeatureJson(planPageExperimentName, featureKey)
            ?.getValue(null, PlusEditPlanPageFeatureModel::class.java)?.upgradePlan
    }

    fun getCancelPlan(): PlusCancelFlowModel? {
        experimentManager.activateFeatureTest(Experiment.PLUS_EDIT_PAGE)
        return experimentManager.getFeatureJson(planPageExperimentName, featureKey)
            ?.getValue(null, PlusEditPlanPageFeatureModel::class.java)?.cancelPlan
    }

    fun getSaveTheSaleModel(): SaveTheSaleModel? {
        // Returns null unless the user has a plan that is Plus 3B with no pending change. A
        // pending change of any value blocks the offer.
        return localUserProvider.getCurrentUser()?.let { currentUser ->
            currentUser.premiumPlanInfo?.let { subscription ->
                if (subscription.subscriptionChangePending == null &&
                    subscription.isPLus3B()
                ) {
                    // The bullets and descriptions come from string resources, not experiment
                    // JSON. The price is converted to Double and the refresh days are copied from
                    // the subscription.
                    SaveTheSaleModel(
                        completePlan = SaveTheSaleCompletePlanModel(
                            creditManagementBullets = stringProvider
                                .getStringArray(R.array.save_the_sale_complete_credit_management_bullets)
                                .toList(),
                            garvoRoBullets = stringProvider
                                .getStringArray(R.array.save_the_sale_complete_credit_builder_bullets)
                                .toList(),
                            advancedProtectionBullets = stringProvider
                                .getStringArray(R.array.save_the_sale_complete_advanced_protection_bullets)
                                .toList()
                        ),
                        essentialPlan = SaveTheSaleEssentialPlanModel(
                            description = stringProvider
                                .getString(R.string.save_the_sale_essential_description)
                        ),
                        cancelPlan = SaveTheSaleCancelPlanModel(
                            description = stringProvider
                                .getString(R.string.save_the_sale_cancel_description)
                        ),
                        currentPrice = subscription.price.toDouble(),
                        nextRefreshInDays = subscription.next3BCreditReportDownloadDateInDays
                    )
                } else {
                    null
                }
            }
        }
    }

    /**
     * Unlike the plain save-the-sale model, this one is gated by an experiment. The variation
     * check comes last in the && chain, so it runs only for paid 1B users with no pending change.
     */
    fun getSaveTheSaleUpgradeModel(): SaveTheSaleUpgradeModel? =
        localUserProvider.getCurrentUser()?.let { currentUser ->
            currentUser.premiumPlanInfo?.let { subscription ->
                if (subscription.isPlus1BPaid() &&
                    subscription.subscriptionChangePending == null &&
                    ExperimentUtils.isVariationAfterFeatureTest(
                        manager = experimentManager,
                        experiment = Experiment.SAVE_THE_SALE_UPGRADE
                    )
                ) {
                    experimentManager.getFeatureJson(
                        saveTheSaleUpgradeExperimentName,
                        featureKey
                    )?.getValue(null, SaveTheSaleUpgradeModel::class.java)
                        ?.also {
                            // Replaces the JSON value with the plan's day count, which is read
                            // again from the user. The value falls back to 0 when that plan or its
                            // day count is null.
                            it.nextRefreshInDays = currentUser.premiumPlanInfo
                                ?.next3BCreditReportDownloadDateInDays ?: 0
                        }
                } else {
                    null
                }
            }
        }
}
