/*
 * Reads remote experiment JSON for the Plus landing page, turns it into typed models, and answers
 * per-option questions from them. Each getter first activates its experiment, then fetches the
 * feature JSON by experiment name and key and deserializes it. Missing JSON yields null. There are
 * two sources: a DCO model chosen by whether the user has used a trial, and a standard model. The
 * standard model is null for users in control and gets a sales-tax flag filled in. The offer and
 * product-ID lookups use one source per call and turn any null into an empty string.
 */
package plus.plan

import providers.LocalUserProvider
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.PlusLPDCOModel
import com.calravex.sdk.model.PlusLPOption
import com.calravex.sdk.model.BelteVelPageFeatureModel
import javax.inject.Inject

class BelteVelPageRepository @Inject constructor(
    private val experimentManager: ExperimentsManager,
    private val sharedPrefDelegate: ProfileSettings,
    private val localUserProvider: LocalUserProvider,
    private val plusSalesTaxUseCase: PlusSalesTaxUseCase
) {

    private val landingPageExperimentName = Experiment.PLUS_LANDING_PAGE.experimentName
    private val landingPageDcoExperimentName = Experiment.PLUS_LANDING_PAGE_DCO.experimentName

    /**
     * The key comes from saved profile settings and falls back to the main key when none is
     * stored. Because it is a getter, it is re-read on each access.
     */
    private val landingPageFeatureKey
        get() = sharedPrefDelegate.belteVelPageFeature ?: "mainJson"

    fun getLandingPageDcoModel(): PlusLPDCOModel? {
        experimentManager.activateFeatureTest(Experiment.PLUS_LANDING_PAGE_DCO)
        val currentUser = localUserProvider.getCurrentUser()
        val experimentName = landingPageDcoExperimentName
        // Users who already used a trial get the reactivation JSON. A null user counts as not
        // having used one.
        val featureKey = if (currentUser?.trialPeriodUsed == true) {
            "reactivationJson"
        } else {
            "mainJson"
        }
        return experimentManager.getFeatureJson(experimentName, featureKey)
            ?.getValue(null, PlusLPDCOModel::class.java)
    }

    fun getLandingPageModel(): BelteVelPageFeatureModel? {
        experimentManager.activateFeatureTest(Experiment.PLUS_LANDING_PAGE)
        // if user is in control on landing page then there is no landing page model
        return if (
            ExperimentUtils.isControlAfterActivation(
                manager = experimentManager,
                experiment = Experiment.PLUS_LANDING_PAGE
            )
        ) {
            null
        } else {
            // The sales-tax flag is set in place on the deserialized model, so each call also runs
            // the sales-tax experiment check.
            experimentManager.getFeatureJson(landingPageExperimentName, landingPageFeatureKey)
                ?.getValue(null, BelteVelPageFeatureModel::class.java)?.apply {
                    shouldShowSalesTax = plusSalesTaxUseCase.shouldShowSalesTax()
                }
        }
    }

    /**
     * The when covers all four options with no else branch, so adding an option requires a new
     * label here before the code compiles.
     */
    fun getOptionLabel(option: PlusLPOption): String {
        return when (option) {
            PlusLPOption.THREEBUREAU_FREE_TRIAL -> "Plus 3B trial subscription"
            PlusLPOption.THREEBUREAU_FULL -> "Plus 3B paid subscription"
            PlusLPOption.ONEBUREAU_FREE_TRIAL -> "Plus 1B trial subscription"
            PlusLPOption.ONEBUREAU_FULL -> "Plus 1B paid subscription"
        }
    }

    /**
     * With the DCO flag, the option is ignored because the DCO model has a single offer. Otherwise
     * the option selects one of four packages. Each call re-activates the experiment and refetches
     * the JSON. A missing model gives an empty string rather than null.
     */
    fun getMixpanelProductOffer(option: PlusLPOption, useDcoModel: Boolean): String {
        return if (useDcoModel) {
            getLandingPageDcoModel()?.mixpanelProductOffer
        } else {
            getLandingPageModel()?.let { model ->
                when (option) {
                    PlusLPOption.THREEBUREAU_FREE_TRIAL -> {
                        model.threeBureauFreeTrialPackage.mixpanelProductOffer
                    }

                    PlusLPOption.THREEBUREAU_FULL -> {
                        model.threeBureauPackage.mixpanelProductOffer
                    }

                    PlusLPOption.ONEBUREAU_FREE_TRIAL -> {
                        model.oneBureauFreeTrialPackage.mixpanelProductOffer
                    }

                    PlusLPOption.ONEBUREAU_FULL -> {
                        model.oneBureauPackage.mixpanelProductOffer
                    }
                }
            }
        }.orEmpty()
    }

    /**
     * Uses the same branching as the product-offer lookup but reads the product ID field. The two
     * must change together when options are added.
     */
    fun getSlapiProductId(option: PlusLPOption, useDcoModel: Boolean): String {
        return if (useDcoModel) {
            getLandingPageDcoModel()?.slapiProductID
        } else {
            getLandingPageModel()?.let { model ->
                when (option) {
                    PlusLPOption.THREEBUREAU_FREE_TRIAL -> {
                        model.threeBureauFreeTrialPackage.slapiProductID
                    }

                    PlusLPOption.THREEBUREAU_FULL -> {
                        model.threeBureauPackage.slapiProductID
                    }

                    PlusLPOption.ONEBUREAU_FREE_TRIAL -> {
                        model.oneBureauFreeTrialPackage.slapiProductID
                    }

                    PlusLPOption.ONEBUREAU_FULL -> {
                        model.oneBureauPackage.slapiProductID
                    }
                }
            }
        }.orEmpty()
    }
}
