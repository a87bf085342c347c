/*
 * Builds the order-consent feature model from the experiment's "mainJson" feature JSON, or returns
 * null. The control check runs first, so a user in the control group after activation never gets a
 * model, even when JSON exists. A missing JSON entry also yields null, through the safe call.
 */
package experiments

import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.OrderConsentFeatureModel
import javax.inject.Inject

class OrderConsentFeatureProvider @Inject constructor(
    private val experimentManager: ExperimentsManager
) {
    private val experimentName = Experiment.ORDER_CONSENT.experimentName

    fun loadModel(): OrderConsentFeatureModel? =
        if (ExperimentUtils.isControlAfterActivation(experimentManager, Experiment.ORDER_CONSENT)) {
            null
        } else {
            experimentManager.getFeatureJson(experimentName, "mainJson")
                ?.getValue(null, OrderConsentFeatureModel::class.java)
        }

}
