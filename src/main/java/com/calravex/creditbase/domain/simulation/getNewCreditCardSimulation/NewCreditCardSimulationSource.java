/*
 * Contract for a source that turns a Simulation request into a credit score simulation response.
 */
package com.calravex.creditbase.domain.simulation.getNewCreditCardSimulation;

import com.calravex.sdk.model.API.CreditScoreSimulationResponse;
import com.calravex.sdk.model.API.Simulation;

public interface NewCreditCardSimulationSource {
  CreditScoreSimulationResponse simulateNewCreditCard(Simulation simulation);
}
