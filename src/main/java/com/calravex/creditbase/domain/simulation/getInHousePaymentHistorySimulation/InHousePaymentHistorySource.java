package com.calravex.creditbase.domain.simulation.getInHousePaymentHistorySimulation;

import com.calravex.sdk.model.API.Simulation;
import com.calravex.sdk.model.PaymentHistorySimulationResponse;

import kotlin.coroutines.Continuation;

/**
 * Pairs a direct simulation call with a suspend-shaped load that takes only a continuation.
 */
public interface InHousePaymentHistorySource {
  PaymentHistorySimulationResponse simulatePaymentHistory(Simulation simulation);
  Object loadPaymentHistory(Continuation continuation);
}
