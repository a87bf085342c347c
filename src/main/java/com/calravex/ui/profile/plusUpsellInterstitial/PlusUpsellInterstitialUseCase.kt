package com.calravex.ui.profile.plusUpsellInterstitial

import com.calravex.creditbase.domain.ExperimentManager
import com.calravex.creditbase.model.Experiment
import com.google.gson.Gson
import com.torsano.repository.GeneralStorageRepository

/**
 * Reads experiment flags and config through experimentManager; the reminder flag is written
 * through generalStorageRepository.
 */
class PlusUpsellInterstitialUseCase constructor(
    private val experimentManager: ExperimentManager,
    private val generalStorageRepository: GeneralStorageRepository
) {

    // The experiment is the one with that key; a key no Experiment has activates nothing.
    fun activateExperiment(experimentName: String) {
        Experiment.values().firstOrNull { it.experimentName == experimentName }
            ?.let { experimentManager.activate(it) }
    }

    //Gets the experiment key from the test configuration
    fun getExperimentKey(): String? = experimentManager.getFeatureString(Experiment.INTERSTITIAL_TEST_CONFIG.experimentName, "experiment_key")


    /**
     * Falls back to an empty string when the flag has no value.
     */
    fun getInterstitialName(): String = experimentManager.getFeatureString(
        Experiment.INTERSTITIAL_TEST.experimentName,
        "interstitial_name"
    ) ?: ""
    //Gets the values of pages to be presented ( if any )

    fun getInterstitialPages(): Pages? {
        val jsonString = experimentManager.getFeatureJson(
            Experiment.INTERSTITIAL_TEST.experimentName,
            "interstitial_configuration"
        ).toString()

        // Gson returns null for JSON null or empty input, so callers must handle a missing
        // configuration.
        return Gson().fromJson(
            jsonString,
            Pages::class.java
        )


    }

    suspend fun sendRemindMeLaterData(){
        generalStorageRepository.updateRemindMeLaterOnPlusUpsell("INTERSTITIAL_REMINDER", true)
    }

}
