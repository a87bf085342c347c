/*
 * Reads the credit-card action colour configuration from the experiments manager, activating that
 * feature test first and casting the returned feature object to CtaColorConfig.
 */
package com.calravex.newarch.domain.usecase

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.feature.CtaColorConfig
import javax.inject.Inject

class CtaColorConfigUseCase @Inject constructor(private val experimentManager: ExperimentsManager) {

    fun getCtaColorConfig(): CtaColorConfig {
        // Activation runs before the read, and a null feature object would fail the non-null cast.
        experimentManager.activateFeatureTest(Experiment.CREDIT_CARD_ACTION_COLOR)
        return experimentManager.getFeatureObject(Experiment.CREDIT_CARD_ACTION_COLOR.experimentName,
            "config", CtaColorConfig::class.java) as CtaColorConfig
    }
}
