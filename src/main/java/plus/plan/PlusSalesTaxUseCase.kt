/*
 * Decides whether to show sales tax based on the user's state and a list of states in experiment
 * JSON. Only users in the experiment's variation are checked against the list. Everyone else gets
 * true.
 */
package plus.plan

import providers.LocalUserProvider
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.PlusSalesTaxModel
import com.optimizely.ab.config.parser.JsonParseException
import javax.inject.Inject

class PlusSalesTaxUseCase @Inject constructor(
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider
) {

    @Throws(JsonParseException::class)
    fun shouldShowSalesTax(): Boolean {
        val state = localUserProvider.getCurrentUser()?.primaryAddress?.state.orEmpty()
        experimentManager.activateFeatureTest(Experiment.PLUS_LANDING_PAGE_SALES_TAX)
        return if (ExperimentUtils.isVariationAfterFeatureTest(
                manager = experimentManager,
                experiment = Experiment.PLUS_LANDING_PAGE_SALES_TAX
            )
        ) {
            val model = experimentManager.getFeatureJson(
                Experiment.PLUS_LANDING_PAGE_SALES_TAX.experimentName,
                "mainJson"
            )?.getValue(null, PlusSalesTaxModel::class.java)
            val salesTaxStates = model?.states
            // When a list is present, membership of the user's state decides the result. A null
            // model or list falls back to true.
            salesTaxStates?.contains(state) ?: true
        } else {
            true
        }
    }
}
