/*
 * Serves one premium daily tip per calendar day from a tip list supplied by an experiment, and
 * keeps the user's progress in general storage under the key "Premium". initialize must run before
 * getPremiumDailyTip: it clears the cached state, stops early for a user whose premiumAccount is
 * false, loads the tips, and loads or creates the stored progress model. getPremiumDailyTip moves
 * the stored index forward at most once per new date and wraps after index 71. updateUsefulArray
 * records per-campaign usefulness, which getTipAt copies onto each tip it returns.
 */
package com.calravex.creditbase.domain.dailytips

import com.calravex.creditbase.data.generalstorage.GeneralStorageDataSource
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.tellario.TellaRioStore
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isControl
import com.calravex.sdk.model.PremiumDailyTip
import com.calravex.sdk.model.PremiumDailyTipUsefulModel
import com.calravex.sdk.model.PremiumDailyTipsFeatureModel
import com.calravex.sdk.model.PremiumGeneralStorageModel
import com.calravex.ui.views.RRAOOPBannerType
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.google.gson.Gson
import dispatchers.DispatchersProvider
import providers.LocalUserProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

class PremiumDailyTipsDelegate @Inject constructor(
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider,
    private val tellaRioInteractor: TellaRioStore,
    private val generalStorageDataSource: GeneralStorageDataSource,
    private val gson: Gson,
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Stays null for users in the control variation, so every getTipAt call then returns null.
     */
    private var featureModel: PremiumDailyTipsFeatureModel? = null
    /**
     * Cached progress; while it is null, getPremiumDailyTip returns null, as it does before
     * initialize runs or after initialize stops for a non-premium user.
     */
    private var generalStorage: PremiumGeneralStorageModel? = null

    private fun hasTellaRioBanner(): Boolean {
        val tellaRioInfo = tellaRioInteractor.getTellaRioInfo() ?: return false
        return tellaRioInfo.bannerType != RRAOOPBannerType.NO_BANNER
    }

    /**
     * This date string is compared with lastSeenTipDate to tell whether a new day has started.
     */
    private fun getTodayDateString() =
        DateUtils.stringFromDate(Calendar.getInstance().time, DateFormat.MM_DD_YY)

    private fun loadFeatureTips() {
        val featureExperiment = Experiment.PREMIUM_DAILY_TIPS
        experimentManager.activateFeatureTest(featureExperiment)
        if (experimentManager.getVariation(featureExperiment).isControl) {
            return
        }

        val dataJson = experimentManager.getFeatureJson(featureExperiment.experimentName, "tipsArray")
        featureModel = dataJson?.getValue(null, PremiumDailyTipsFeatureModel::class.java)
    }

    private fun getTipAt(index: Int): PremiumDailyTip? {
        // Returns null when the tip list is missing or empty.
        featureModel?.tips?.takeIf { it.isNotEmpty() } ?: return null
        val tips = featureModel?.tips ?: return null

        // Tips are only served once the full 72-tip cycle is available
        return if (tips.size < 72 || tips.size <= index) {
            null
        } else {
            // Mutates the cached tip object, setting isUseful to the stored flag for its
            // campaignId, or 0 when no flag is stored.
            tips[index].also {
                it.isUseful =
                    generalStorage?.tipUsefulArray?.find { useful -> useful.campaignId == it.campaignId }?.isUseful
                        ?: 0
            }
        }
    }

    private suspend fun getPremiumGSModel() {
        // A failed load or an empty stored string keeps the model already held.
        generalStorageDataSource.loadValue(key = "Premium").onSuccess { result ->
            if (!result.isNullOrEmpty()) {
                generalStorage = gson.fromJson(result, PremiumGeneralStorageModel::class.java)
            }
        }
    }

    private suspend fun insertUpdatePremiumGSModel() {
        val modelToSaveJson = gson.toJson(generalStorage ?: return)
        generalStorageDataSource.saveValue(key = "Premium", value = modelToSaveJson)
    }

    private suspend fun resetLastSeenTip() {
        generalStorage?.apply {
            lastSeenTipIndex = 0
            lastSeenTipDate = getTodayDateString()
        }

        updateGetLatestPremiumModel()
    }

    /**
     * Launches a coroutine on the IO dispatcher without awaiting it, so the caller goes on with
     * the in-memory model. Inside it, the save finishes before the reload, and the reload may
     * replace generalStorage with a newly parsed object.
     */
    private suspend fun updateGetLatestPremiumModel() = coroutineScope.launch(dispatchersProvider.io()) {
        insertUpdatePremiumGSModel()
        getPremiumGSModel()
    }

    private suspend fun updatePremiumGSModel() {
        val modelToSaveJson = gson.toJson(generalStorage ?: return)
        generalStorageDataSource.updateValue(key = "Premium", value = modelToSaveJson)
    }

    suspend fun getPremiumDailyTip(): PremiumDailyTip? {
        if (hasTellaRioBanner()) return null
        val generalStorage = generalStorage ?: return null

        return getTodayDateString().let { todaySDF ->
            when {
                // On the same date the index stays as it is and nothing is written, so repeated
                // calls on one day return the same tip.
                todaySDF == generalStorage.lastSeenTipDate -> {
                    // Do Nothing - Not New Day
                    getTipAt(generalStorage.lastSeenTipIndex)
                }

                // Example: index 71 stored with yesterday's date resets to index 0 with today's
                // date, and tip 0 is served.
                generalStorage.lastSeenTipIndex == 71 -> {
                    // Reset the index at the end of the tip cycle
                    resetLastSeenTip()
                    getTipAt(0)
                }

                else -> {
                    // New day in existing storage model
                    generalStorage.apply {
                        lastSeenTipIndex += 1
                        lastSeenTipDate = todaySDF
                    }
                    updateGetLatestPremiumModel()
                    // Reads the local reference taken at entry, which already holds the
                    // incremented index even if the launched reload has not yet finished.
                    getTipAt(generalStorage.lastSeenTipIndex)
                }
            }
        }
    }

    suspend fun initialize() {
        featureModel = null
        generalStorage = null
        if (localUserProvider.currentUser?.premiumAccount == false) return
        loadFeatureTips()
        getPremiumGSModel()
        // When nothing is stored yet, a fresh model is created with an empty date.
        if (generalStorage == null) {
            generalStorage = PremiumGeneralStorageModel(
                lastSeenTipIndex = 0,
                lastSeenTipDate = "",
                tipUsefulArray = ArrayList<PremiumDailyTipUsefulModel>()
            )
        }
        // An empty date stamps index 0 with today's date, so later calls on the same date return
        // tip 0 without moving the index forward.
        if (generalStorage?.lastSeenTipDate?.isEmpty() == true) {
            resetLastSeenTip()
        }
    }

    /**
     * Updates the flag in place when the campaign already has an entry, otherwise appends a new
     * entry, and in both cases persists the model. Does nothing when generalStorage is null.
     */
    suspend fun updateUsefulArray(dailyTip: PremiumDailyTip) {
        generalStorage?.apply {
            val tipArrayIndex = tipUsefulArray.find { it.campaignId == dailyTip.campaignId }
            if (tipArrayIndex != null) {
                tipArrayIndex.apply {
                    isUseful = dailyTip.isUseful
                }
                updatePremiumGSModel()
            } else {
                tipUsefulArray.add(PremiumDailyTipUsefulModel(dailyTip.campaignId, dailyTip.isUseful))
                updatePremiumGSModel()
            }
        }
    }

}
