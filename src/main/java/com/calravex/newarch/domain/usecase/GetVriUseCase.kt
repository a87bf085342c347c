/*
 * Supplies the VRI version chosen by an experiment and the VRI verticals held by the repository.
 */
package com.calravex.newarch.domain.usecase

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import repository.VriRepository
import javax.inject.Inject

class GetVriUseCase @Inject constructor(
    private val vriRepository: VriRepository,
    private val experimentManager: ExperimentsManager,
) {
    fun getVriVersion(): String {
        experimentManager.activateFeatureTest(Experiment.UNIFIED_VRI)
        // Activates the feature test on every call, then reads vriVersion from UnifiedVRI_Android
        // and falls back to "click" when that is null.
        return experimentManager.getFeatureString("UnifiedVRI_Android", "vriVersion") ?: "click"
    }

    /**
     * Returns the VRI verticals held by the repository
     */
    fun getAvailableVris(): List<VriVertical> {
        val verticals = vriRepository.getVerticals()
        return verticals
    }
}
