/*
 * Declares the operations for experiments and feature flags. Callers can decide on, activate and
 * check Experiment objects, and read or force their ExperimentVariation. They can also read typed
 * feature variables by a feature key and a variable key, including as an Optimizely OptimizelyJSON
 * value. Only the contract is declared; behavior lives in implementations.
 */
package com.calravex.creditbase.domain;

import com.calravex.creditbase.model.Experiment;
import com.calravex.creditbase.model.ExperimentVariation;
import com.optimizely.ab.optimizelyjson.OptimizelyJSON;

public interface ExperimentsManager {
    void decide(Experiment experiment);
    boolean isActivated(Experiment experiment);
    boolean isInitialized();
    void activate(Experiment experiment);
    ExperimentVariation activateFeatureTest(Experiment experiment);
    ExperimentVariation getVariation(Experiment experiment);
    void setForcedVariation(Experiment experiment, ExperimentVariation variation);
    /**
     * The variation forced on this device, or null when none is forced.
     */
    ExperimentVariation getForcedVariation(Experiment experiment);
    String getFeatureString(String featureKey, String variableKey);
    String getPersonalizedFeatureString(String featureKey, String variableKey);
    boolean getFeatureBoolean(String featureKey, String variableKey);
    int getFeatureInt(String featureKey, String variableKey);
    Object getFeatureObject(String featureKey, String variableKey, Class type);
    OptimizelyJSON getFeatureJson(String featureKey, String variableKey);
}
