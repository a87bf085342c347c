/*
 * Holds simulated payment-history figures for one month as mutable integers, each defaulting to
 * zero.
 */
package com.calravex.sdk.model

data class SimulationPaymentHistory(var month: Int = 0,
                                    var remainingNegativeMark: Int = 0,
                                    var averageScoreChange: Int = 0,
                                    var leastScoreChange: Int = 0,
                                    var highestScoreChange: Int = 0)
