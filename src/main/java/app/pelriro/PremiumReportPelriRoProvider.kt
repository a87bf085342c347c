/*
 * Supplies the premium report feature model, but only for a user in a non-control variation who
 * has no new credit report and can still buy the report. getFeatureModel applies those checks.
 * buildFeatureModel reads each text and flag from the experiment's settings by key, and missing
 * strings become empty. getNewPriceAmount reuses the model to parse the new price into a number.
 */
package app.pelriro

import providers.LocalUserProvider
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isControl
import com.calravex.sdk.model.PremiumReportPelriRoFeatureModel
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.extensions.canPurchasePelriRo3BReport
import javax.inject.Inject

class PremiumReportPelriRoProvider @Inject constructor(
    private val experimentManager: ExperimentsManager ,
    private val localUserProvider: LocalUserProvider ,
    private val httpRestClient: HTTPRestClient) : PremiumReportPelriRoFeatureDelegate {
    
    /**
     * These keys are looked up in the experiment's feature settings, so each must match the remote
     * name exactly, including the lowercase yellowlabel.
     */
    private val newPriceKey = "newPrice"
    private val isHorizontalBannerKey = "isHorizontalBanner"
    private val yellowLabelKey = "yellowlabel"
    private val oldPriceKey = "oldPrice"
    private val subheaderKey = "subheader"
    private val ctaKey = "cta"
    private val headerKey = "header"
    private val hasDialsKey = "hasDials"
    
    private fun buildFeatureModel(
        experimentName: String,
        isNew: Boolean,
        timestamp: Long
    ): PremiumReportPelriRoFeatureModel {
        val newPrice = experimentManager.getFeatureString(experimentName, newPriceKey) ?: ""
        val isHorizontalBanner = experimentManager.getFeatureBoolean(experimentName, isHorizontalBannerKey)
        val yellowLabel = experimentManager.getFeatureString(experimentName, yellowLabelKey) ?: ""
        val oldPrice = experimentManager.getFeatureString(experimentName, oldPriceKey) ?: ""
        val subheader = experimentManager.getFeatureString(experimentName, subheaderKey) ?: ""
        val cta = experimentManager.getFeatureString(experimentName, ctaKey) ?: ""
        val header = experimentManager.getFeatureString(experimentName, headerKey) ?: ""
        val hasDials = experimentManager.getFeatureBoolean(experimentName, hasDialsKey)
        val dorbeRa = httpRestClient.dorbeRa
        
        // isNew is passed through unchanged as isDisabled, and timestamp as hoursUntilNewReport.
        return PremiumReportPelriRoFeatureModel(
            subheader = subheader,
            hasDials = hasDials,
            oldPrice = oldPrice,
            yellowlabel = yellowLabel,
            isHorizontalBanner = isHorizontalBanner,
            header = header,
            cta = cta,
            newPrice = newPrice,
            isDisabled = isNew,
            dorbeRa = dorbeRa,
            hoursUntilNewReport = timestamp
        )
    }
    
    override fun getFeatureModel(isNew: Boolean , timestamp: Long): PremiumReportPelriRoFeatureModel? {
        
        // make sure we have the right user AND we don't have or already bought it
        val experiment = Experiment.PREMIUM_PELRIRO3B_AND
        // The user checks compare with false and true explicitly, so a null current user fails
        // them and the result is null.
        return if (!experimentManager.getVariation(experiment).isControl
            && (localUserProvider.currentUser?.hasNewCreditReport() == false)
            && (localUserProvider.currentUser?.canPurchasePelriRo3BReport() == true)) {
            buildFeatureModel(experiment.experimentName, isNew , timestamp)
        }
        else {
            null
        }
    }
    
    override fun getNewPriceAmount(): Double? {
        // The arguments only fill fields that are not read here. The first character is dropped
        // before parsing, so "$19.99" gives 19.99. An empty or unparseable price, or no model at
        // all, gives null.
        return getFeatureModel(false , 0)?.let { model ->
            if (model.newPrice.isNotEmpty()) { model.newPrice.drop(1).toDoubleOrNull() } else null
        }
    }
}
