/*
 * Builds the dev tools text format demo model from an experiment. It activates the experiment,
 * then, unless the variation is control, reads a header string and a JSON text format from the
 * experiment's feature variables; for control it returns null.
 */
package com.calravex.devtools.delegate

import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isControl
import com.calravex.devtools.model.DevToolsTextFormatDemoModel
import com.calravex.sdk.model.TextFormatModel
import com.calravex.creditbase.domain.ExperimentsManager
import javax.inject.Inject

class DefaultDevToolsTextFormatDemoFeatureDelegate @Inject constructor(
    private val experimentManager: ExperimentsManager
) : DevToolsTextFormatDemoFeatureDelegate {

    val experimentName = Experiment.DEVTOOLS_TEXTFORMATDEMO_AND.experimentName
    val HEADER = "header"
    val HEADER_TEXT_FORMAT = "headerTextFormat"

    override fun getDevToolsTextFormatDemoModel(): DevToolsTextFormatDemoModel? {
        // Activation runs before the variation check on every call, whatever variation results.
        experimentManager.activate(Experiment.DEVTOOLS_TEXTFORMATDEMO_AND)
        return if (!experimentManager.getVariation(Experiment.DEVTOOLS_TEXTFORMATDEMO_AND).isControl){
            DevToolsTextFormatDemoModel(
                header = experimentManager.getFeatureString(
                    experimentName, HEADER
                ).orEmpty(),
                headerTextFormat = getOptimizelyTextFormatModel(HEADER_TEXT_FORMAT)
            )
        } else {
            null
        }
    }

    /**
     * Returns null when no feature JSON exists; otherwise parses it into a TextFormatModel.
     */
    private fun getOptimizelyTextFormatModel(featureName: String) = experimentManager.getFeatureJson(
        experimentName,
        featureName
    )?.getValue(null, TextFormatModel::class.java)
}
