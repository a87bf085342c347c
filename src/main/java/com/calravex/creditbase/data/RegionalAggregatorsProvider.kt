/*
 * Exposes the PL_REGIONAL_AGGREGATORS experiment: its feature JSON read as [DataAbstraction], and
 * a flag derived from its control check.
 */
package com.calravex.creditbase.data

import com.calravex.creditbase.domain.isControlAfterFeatureTest
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import config.keys.JsonKeys
import javax.inject.Inject

class RegionalAggregatorsProvider @Inject constructor(private val experimentManager: ExperimentsManager) {
    private val experimentName: String = Experiment.PL_REGIONAL_AGGREGATORS.experimentName

    fun getRegionalAggregators(): DataAbstraction? =
        experimentManager.getFeatureJson(experimentName, JsonKeys.getMainJsonKey())?.getValue(null, DataAbstraction::class.java)

    /**
     * Negates the control check, so this is true whenever the feature test does not place the user
     * in control.
     */
    fun isRegionalAggregatorsDisabled(): Boolean =
        !experimentManager.isControlAfterFeatureTest(Experiment.PL_REGIONAL_AGGREGATORS)
}
