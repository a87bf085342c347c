/*
 * Carries the outcome of a score simulation: a message, code and status, then the simulated score
 * and its change.
 */
package com.calravex.sdk.model.API

/**
 * Every field has a default, so the class can be built with no arguments; the fields then hold
 * empty strings and zeros, and all of them stay mutable afterwards.
 */
data class CreditScoreSimulationResponse(var message: String = "",
                                         var code: String = "",
                                         var status: Int = 0,
                                         var simulationName: String = "",
                                         var simulatedCreditScore: Int = 0,
                                         var creditScoreChange: Int = 0)
