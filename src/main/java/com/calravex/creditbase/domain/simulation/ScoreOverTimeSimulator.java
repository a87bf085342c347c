package com.calravex.creditbase.domain.simulation;

import com.calravex.sdk.model.API.Simulation;
import com.calravex.sdk.model.ScoreOverTimeData;

import kotlin.coroutines.Continuation;

public interface ScoreOverTimeSimulator {
  ScoreOverTimeData simulateScoreOverTime(Simulation simulation);
  /**
   * Suspend-shaped, unlike simulateScoreOverTime, which returns its data directly.
   */
  Object loadScoreOverTime(Continuation continuation);
}
