/*
 * Activates the Plus convert-upgrade experiment and deserializes its main feature JSON into a
 * model, returning null when no JSON comes back. Each call activates again before reading.
 */
package plus.plan

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.PlusConvertUpgradeModel
import javax.inject.Inject

class PlusConvertUpgradeSource @Inject constructor(private val experimentManager: ExperimentsManager) {

    private val experimentName = Experiment.PLUS_CONVERT_UPGRADE_PLAN.experimentName

    fun getPlusConvertUpgradeModel(): PlusConvertUpgradeModel? {
        experimentManager.activateFeatureTest(Experiment.PLUS_CONVERT_UPGRADE_PLAN)
        return experimentManager.getFeatureJson(experimentName, "mainJson")?.getValue(
            null, PlusConvertUpgradeModel::class.java
        )
    }
}
