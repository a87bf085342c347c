/*
 * Exposes three experiment flags. Each returns true when the experiments manager reports a
 * variation for its experiment after the feature test, and null otherwise, never false.
 */
package com.calravex.newarch.domain.usecase

import com.calravex.creditbase.domain.isVariationAfterFeatureTest
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import javax.inject.Inject

class OfferExperimentFlags @Inject constructor(private val experimentManager: ExperimentsManager) {

    /**
     * Absence is signalled by null rather than false, so callers must handle the nullable Boolean.
     */
    fun poorOfferFlag(): Boolean? {
        return if(experimentManager.isVariationAfterFeatureTest(Experiment.POOR_OFFER))
            true
        else
            null
    }

    fun consumerConnectOfferFlag(): Boolean? {
        return if(experimentManager.isVariationAfterFeatureTest(Experiment.CONSUMER_CONNECT_OFFERS))
            true
        else
            null
    }

    fun concoraOfferFlag(): Boolean? {
        return if(experimentManager.isVariationAfterFeatureTest(Experiment.CONCORA_OFFERS))
            true
        else
            null
    }
}
