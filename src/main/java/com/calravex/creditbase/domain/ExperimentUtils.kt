/*
 * Extension and static helpers over ExperimentsManager read an experiment's variation and test it
 * for control or variation, optionally activating the experiment or its feature test first. The
 * activate-then-read helpers call the activation before getVariation, so the answer reflects the
 * state after activation. The top-level wrappers and the ExperimentUtils object only forward to
 * the extensions, giving Java callers static entry points.
 */
package com.calravex.creditbase.domain

import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.creditbase.model.isControl
import com.calravex.creditbase.model.isVariation

/**
 * The forced variation when one is set, else the variation the experiment assigns.
 */
fun ExperimentsManager.resolveVariation(experiment: Experiment): ExperimentVariation =
    getForcedVariation(experiment) ?: getVariation(experiment)

/**
 * Builds one line per activated experiment, in enum-name order, of the form experimentName, then "
 * - > ", then the variation, then " \n"; with nothing activated the result is empty.
 */
fun ExperimentsManager.describeExperiments(): String {
    val description = StringBuilder()
    val experiments = Experiment.values()
    if (experiments.count() > 1) {
        // values() returns a new array on each call, so sorting it in place leaves the enum's own
        // order unchanged.
        experiments.sortWith { o1, o2 -> compareValues(o1.name, o2.name) }
    }
    experiments.forEach { experiment ->
        if (isActivated(experiment)) {
            description.append(experiment.experimentName)
            description.append(" - > ")
            // Uses the assigned variation, not a forced one as resolveVariation would.
            description.append(getVariation(experiment))
            description.append(" \n")
        }
    }
    return description.toString()
}

/**
 * A null feature string becomes empty, so callers never receive null.
 */
fun ExperimentsManager.getFeatureStringOrEmpty(featureName: String, variableName: String) =
    getFeatureString(featureName, variableName) ?: ""

fun ExperimentsManager.isControl(experiment: Experiment) =
        getVariation(experiment).isControl
fun ExperimentsManager.isVariation(experiment: Experiment) =
        getVariation(experiment).isVariation

fun ExperimentsManager.activateAndGetVariation(experiment: Experiment): ExperimentVariation {
    activate(experiment)
    return getVariation(experiment)
}

fun ExperimentsManager.isControlAfterActivation(experiment: Experiment) =
    activateAndGetVariation(experiment).isControl

fun ExperimentsManager.isControlAfterFeatureTest(experiment: Experiment) =
    activateFeatureTestAndGetVariation(experiment).isControl

fun ExperimentsManager.activateFeatureTestAndGetVariation(experiment: Experiment): ExperimentVariation {
    activateFeatureTest(experiment)
    return getVariation(experiment)
}

fun ExperimentsManager.isVariationAfterFeatureTest(experiment: Experiment) =
    activateFeatureTestAndGetVariation(experiment).isVariation

fun ExperimentsManager.isVariationAfterActivation(experiment: Experiment) =
    activateAndGetVariation(experiment).isVariation

/**
 * The checks called with the manager as first argument.
 */
@JvmName("isVariationAfterActivationOf")
fun isVariationAfterActivation(manager: ExperimentsManager, experiment: Experiment) =
    manager.isVariationAfterActivation(experiment)

/**
 * Kotlin compiles the matching extension to a static method with the same parameters, so a
 * distinct JVM name is needed to avoid a signature clash.
 */
@JvmName("isVariationAfterFeatureTestOf")
fun isVariationAfterFeatureTest(manager: ExperimentsManager, experiment: Experiment) =
    manager.isVariationAfterFeatureTest(experiment)

@JvmName("isControlAfterFeatureTestOf")
fun isControlAfterFeatureTest(manager: ExperimentsManager, experiment: Experiment) =
    manager.isControlAfterFeatureTest(experiment)

/**
 * The feature is on for the variation, off for the control.
 */
fun isExperimentEnabled(manager: ExperimentsManager, experiment: Experiment) = manager.isVariation(experiment)

/**
 * The same checks called as ExperimentUtils.x(manager, experiment).
 */
object ExperimentUtils {
    // @JvmStatic lets Java call these as static methods on ExperimentUtils without going through
    // its INSTANCE.
    @JvmStatic
    fun getFeatureStringOrEmpty(manager: ExperimentsManager, featureName: String, variableName: String) =
        manager.getFeatureStringOrEmpty(featureName, variableName)

    @JvmStatic
    fun isControl(manager: ExperimentsManager, experiment: Experiment) = manager.isControl(experiment)

    @JvmStatic
    fun isVariation(manager: ExperimentsManager, experiment: Experiment) = manager.isVariation(experiment)

    // Same result as isVariation, reached through isExperimentEnabled.
    @JvmStatic
    fun isFeatureEnabled(manager: ExperimentsManager, experiment: Experiment) = isExperimentEnabled(manager, experiment)

    @JvmStatic
    fun isControlAfterActivation(manager: ExperimentsManager, experiment: Experiment) =
        manager.isControlAfterActivation(experiment)

    @JvmStatic
    fun activateFeatureTestAndGetVariation(manager: ExperimentsManager, experiment: Experiment) =
        manager.activateFeatureTestAndGetVariation(experiment)

    @JvmStatic
    fun isVariationAfterFeatureTest(manager: ExperimentsManager, experiment: Experiment) =
        manager.isVariationAfterFeatureTest(experiment)
}
