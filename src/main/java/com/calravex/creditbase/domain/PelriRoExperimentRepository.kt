/*
 * Activates the three-bureau a la carte feature test, then reads that experiment's JSON under the
 * fixed "mainJson" key and maps it to CreditStatements.
 */
package com.calravex.creditbase.domain

import com.calravex.creditbase.model.Experiment
import providers.LocalUserProvider
import javax.inject.Inject

class PelriRoExperimentRepository @Inject constructor(
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider,
) {

    private val experimentName: String = Experiment.THREE_BUREAU_A_LA_CARTE.experimentName

    private val featureJsonKey = "mainJson"

    fun fetchPelriRoConfig(): CreditStatements? {

        experimentManager.activateFeatureTest(Experiment.THREE_BUREAU_A_LA_CARTE)
        // Returns null when the manager has no JSON for this experiment name and key.
        return experimentManager.getFeatureJson(experimentName, featureJsonKey)?.getValue(null, CreditStatements::class.java)
    }
}
