package com.calravex.util

import android.content.Context
import android.content.SharedPreferences
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.PersonalLoanFeatureSource
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.google.gson.Gson
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.optimizelyjson.OptimizelyJSON
import java.util.UUID

/**
 * The app's ExperimentsManager, on Optimizely. The client starts from the SDK key in the
 * optimizely_sdk_key setting and the datafile in res/raw; an experiment that the datafile doesn't run
 * reads as control unless a variation was forced (from the dev tools), which is kept
 * across starts. Features read their variables from the same client.
 */
class TestingManager private constructor(context: Context) : ExperimentsManager, PersonalLoanFeatureSource {

    companion object : SingletonHolder<TestingManager, Context>({ TestingManager(it.applicationContext) }) {
        private const val PREFERENCES_NAME = "testing_manager"
        private const val KEY_DEVICE_EXPERIMENT_KEY = "device_experiment_key"
        private const val FORCED_PREFIX = "forced_"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()
    private val activated = mutableSetOf<Experiment>()

    /**
     * The attributes sent with every decision and tracked event.
     */
    val attributes: MutableMap<String, Any> = mutableMapOf()

    private val optimizelyManager: OptimizelyManager? = context.getString(R.string.optimizely_sdk_key)
        .let { sdkKey ->
            runCatching {
                // The client starts at once from the datafile that ships with the app (the
                // experiments and feature variables it holds); with an SDK key, newer datafiles are
                // fetched in the background for the next start.
                OptimizelyManager.builder().withSDKKey(sdkKey).build(context).also { manager ->
                    manager.initialize(context, R.raw.optimizely_datafile, sdkKey.isNotBlank(), false)
                }
            }.getOrNull()
        }

    val optimizelyClient: OptimizelyClient?
        get() = optimizelyManager?.optimizely

    /**
     * The id experiments bucket this device under, made once and kept.
     */
    val userId: String
        get() = preferences.getString(KEY_DEVICE_EXPERIMENT_KEY, null)
            ?: UUID.randomUUID().toString().also {
                preferences.edit().putString(KEY_DEVICE_EXPERIMENT_KEY, it).apply()
            }

    private val validClient: OptimizelyClient?
        get() = optimizelyClient?.takeIf { it.isValid }

    override fun decide(experiment: Experiment) {
        activate(experiment)
    }

    override fun isActivated(experiment: Experiment): Boolean = activated.contains(experiment)

    override fun isInitialized(): Boolean = validClient != null

    override fun activate(experiment: Experiment) {
        activated.add(experiment)
        validClient?.activate(experiment.experimentName, userId, attributes)
    }

    override fun activateFeatureTest(experiment: Experiment): ExperimentVariation {
        activate(experiment)
        return getVariation(experiment)
    }

    override fun getVariation(experiment: Experiment): ExperimentVariation {
        preferences.getString(FORCED_PREFIX + experiment.experimentName, null)?.let {
            return ExperimentVariation(it)
        }
        return validClient?.getVariation(experiment.experimentName, userId, attributes)?.key
            ?.let { ExperimentVariation(it) }
            ?: ExperimentVariation.control
    }

    /**
     * Forces the variation of an experiment on this device; null lifts the force.
     */
    override fun setForcedVariation(experiment: Experiment, variation: ExperimentVariation?) {
        val key = FORCED_PREFIX + experiment.experimentName
        if (variation == null) {
            preferences.edit().remove(key).apply()
        } else {
            preferences.edit().putString(key, variation.variationName).apply()
        }
        validClient?.setForcedVariation(experiment.experimentName, userId, variation?.variationName)
    }

    override fun getForcedVariation(experiment: Experiment): ExperimentVariation? =
        preferences.getString(FORCED_PREFIX + experiment.experimentName, null)?.let { ExperimentVariation(it) }

    override fun getFeatureString(featureKey: String, variableKey: String): String? =
        validClient?.getFeatureVariableString(featureKey, variableKey, userId, attributes)

    override fun getPersonalizedFeatureString(featureKey: String, variableKey: String): String? =
        getFeatureString(featureKey, variableKey)

    override fun getFeatureBoolean(featureKey: String, variableKey: String): Boolean =
        validClient?.getFeatureVariableBoolean(featureKey, variableKey, userId, attributes) ?: false

    override fun getFeatureInt(featureKey: String, variableKey: String): Int =
        validClient?.getFeatureVariableInteger(featureKey, variableKey, userId, attributes) ?: 0

    override fun getFeatureObject(featureKey: String, variableKey: String, type: Class<*>): Any? =
        getFeatureJson(featureKey, variableKey)?.let {
            runCatching { gson.fromJson(it.toString(), type) }.getOrNull()
        }

    override fun getFeatureJson(featureKey: String, variableKey: String): OptimizelyJSON? =
        validClient?.getFeatureVariableJSON(featureKey, variableKey, userId, attributes)

    /**
     * The personal loan page copy of the copy test, when the test gives one.
     */
    override val personalLoanFeature: PersonalLoanFeatureSource.Feature?
        get() = getFeatureObject(
            Experiment.PERSONAL_LOANS_COPY_TEST.experimentName, "copy",
            PersonalLoanFeatureSource.Feature::class.java
        ) as PersonalLoanFeatureSource.Feature?
}
