/*
 * Returns fees disclaimer copy from an experiment: it activates the cash fees copy test and, for a
 * non-control variation, reads the experiment's feesDisclaimerModel feature JSON into a
 * LorsaLinCopyFeatureModel.
 */
package lorsalin.copy

import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isControl
import com.calravex.sdk.model.LorsaLinCopyFeatureModel
import javax.inject.Inject

class LorsaLinCopyProvider @Inject constructor(private val experimentManager: ExperimentsManager) {

  private val experimentName = Experiment.CASH_FEES_COPY_ANDROID.experimentName

  private fun fetchFeesModel(name: String): LorsaLinCopyFeatureModel? {
    return experimentManager.getFeatureJson(name, "feesDisclaimerModel")
        ?.getValue(null, LorsaLinCopyFeatureModel::class.java)
  }

  /**
   * Yields null for the control variation or when no feature JSON is found; the test is activated
   * on every call, control included.
   */
  fun getFeesCopy(): LorsaLinCopyFeatureModel? {
    val feesDisclaimer: LorsaLinCopyFeatureModel? = null
    val variation = ExperimentUtils.activateFeatureTestAndGetVariation(experimentManager, Experiment.CASH_FEES_COPY_ANDROID)
    if (!variation.isControl) {
      return fetchFeesModel(experimentName)
    }

    return feesDisclaimer
  }
}
