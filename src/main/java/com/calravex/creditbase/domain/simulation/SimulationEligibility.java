/*
 * Contract for anything that answers one yes-or-no eligibility question.
 */
package com.calravex.creditbase.domain.simulation;

public interface SimulationEligibility {
  boolean isEligible();
}
