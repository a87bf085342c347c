package com.calravex.creditbase.domain.simulation.getNewCreditCardScoreOverTimeSimulation;

import com.calravex.sdk.model.API.Simulation;
import com.calravex.sdk.model.ScoreOverTimeData;

import kotlin.coroutines.Continuation;

/**
 * Same method shapes as ScoreOverTimeSimulator, declared separately for the new-credit-card flow.
 */
public interface NewCreditCardScoreOverTimeSource {
  ScoreOverTimeData simulateScoreOverTime(Simulation simulation);
  Object loadScoreOverTime(Continuation continuation);
}
