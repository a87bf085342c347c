/*
 * Reports whether the guarantee badge is on: it activates the GUARANTEE_OUTSTANDING_BADGE feature
 * test, then reads that experiment's "guaranteeBadge" boolean.
 */
package app.creditcard

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import javax.inject.Inject

class GuaranteeBadgeExperiment @Inject constructor(private val experimentManager: ExperimentsManager) {

    fun activateGuaranteeBadge(): Boolean {
        // Activation runs before the read on every call.
        experimentManager.activateFeatureTest(Experiment.GUARANTEE_OUTSTANDING_BADGE)
        return experimentManager.getFeatureBoolean(
            Experiment.GUARANTEE_OUTSTANDING_BADGE.experimentName,
            "guaranteeBadge"
        )
    }
}
