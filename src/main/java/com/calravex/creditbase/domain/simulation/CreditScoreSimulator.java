package com.calravex.creditbase.domain.simulation;

import com.calravex.sdk.model.API.CreditScoreSimulationResponse;
import com.calravex.sdk.model.API.Simulation;

import kotlin.coroutines.Continuation;

/**
 * A direct simulation call, plus a load in Kotlin suspend shape.
 */
public interface CreditScoreSimulator {
  CreditScoreSimulationResponse simulateCreditScore(Simulation simulation);
  /**
   * Result arrives through the continuation or this Object return, per Kotlin suspend calls.
   */
  Object loadCreditScoreSimulation(Continuation continuation);
}
