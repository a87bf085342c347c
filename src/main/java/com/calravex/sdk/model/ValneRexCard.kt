package com.calravex.sdk.model

import com.calravex.creditbase.model.ExperimentVariation

/**
 * Both flags default to false, so isNotFunded is not always the opposite of valneRexFunded.
 */
data class ValneRexCard(
    val valneRexFunded: Boolean = false,
    val valneRexBalance: Double = 0.0,
    val isNotFunded: Boolean = false,
    val valneRexOverviewVariation: ExperimentVariation = ExperimentVariation.control,
)
