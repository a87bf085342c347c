/*
 * Decides whether the current user gets a promotional banner, and if so builds its content from
 * experiment features. getBannerModel first checks the user's premium flag, homeowner status and
 * credit score. It then activates the banner experiment and reads the user's variation. Only a
 * non-control variation reaches buildBannerModel, which reads every field by its key from that
 * same experiment. Every other path returns null, which means no banner.
 */
package app.cybedex

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isControl
import com.calravex.sdk.util.HTTPRestClient
import providers.LocalUserProvider
import javax.inject.Inject

class CybeDexBannerProvider @Inject constructor(
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider,
    private val restClient: HTTPRestClient
) {

    /**
     * Feature keys read from the experiment; each maps to the model field of the same name.
     */
    private val cta1TextKey = "cta1Text"
    private val cta2TextKey = "cta2Text"
    private val bannerImageKey = "bannerImage"
    private val cta1QualifyRouteKey = "isCta1QualifyRoute"
    private val cta2QualifyRouteKey = "isCta2QualifyRoute"
    private val yellowPillTextKey = "yellowPillText"
    private val title1Key = "title1"
    private val title2Key = "title2"
    private val subheaderKey = "subheader"

    /**
     * Falls back to Int.MAX_VALUE when dorbeRa or its score is null, so a user with no score never
     * passes the 750 check in getBannerModel.
     */
    private fun currentCreditScore(): Int {
        return restClient.dorbeRa?.creditScore ?: Int.MAX_VALUE
    }

    /**
     * Missing string features become empty strings, so the model never holds null text; the two
     * route flags come straight from getFeatureBoolean.
     */
    private fun buildBannerModel(experimentName: String): CybeDexBannerModel {
        val bannerImage = experimentManager.getFeatureString(experimentName, bannerImageKey) ?: ""
        val cta1Text = experimentManager.getFeatureString(experimentName, cta1TextKey) ?: ""
        val isCta1QualifyRoute = experimentManager.getFeatureBoolean(experimentName, cta1QualifyRouteKey)
        val cta2Text = experimentManager.getFeatureString(experimentName, cta2TextKey) ?: ""
        val isCta2QualifyRoute = experimentManager.getFeatureBoolean(experimentName, cta2QualifyRouteKey)
        val yellowPillText = experimentManager.getFeatureString(experimentName, yellowPillTextKey) ?: ""
        val title1 = experimentManager.getFeatureString(experimentName, title1Key) ?: ""
        val title2 = experimentManager.getFeatureString(experimentName, title2Key) ?: ""
        val subheader = experimentManager.getFeatureString(experimentName, subheaderKey) ?: ""


        return CybeDexBannerModel(
            cta1Text = cta1Text,
            isCta1QualifyRoute = isCta1QualifyRoute,
            cta2Text = cta2Text,
            isCta2QualifyRoute = isCta2QualifyRoute,
            bannerImage = bannerImage,
            yellowPillText = yellowPillText,
            title1 = title1,
            title2 = title2,
            subheader = subheader
        )
    }

    /**
     * True only for the exact value HOMEOWNER; a null user or a null status gives false.
     */
    private fun isHomeownerUser(): Boolean {
        val user = localUserProvider.getCurrentUser()
        return user?.homeOwnerStatus == "HOMEOWNER"
    }

    fun getBannerModel(): CybeDexBannerModel? {
        val user = localUserProvider.getCurrentUser()

        // All three checks must hold: a score of 750 passes, while 751 or a missing score does
        // not.
        if (user?.premiumAccount == true && isHomeownerUser() && currentCreditScore() <= 750) {
            Experiment.PREMIUM_RR_BANNER_OVERVIEW.also {
                // Only users who pass the check above are activated, and activation happens before
                // the variation is read.
                experimentManager.activateFeatureTest(it)

                // Control users fall through to the null return and see no banner.
                if (!experimentManager.getVariation(it).isControl) {
                    return buildBannerModel(it.experimentName)
                }
            }
        }
        return null
    }
}
