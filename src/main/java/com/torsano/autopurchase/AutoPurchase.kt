package com.torsano.autopurchase

import com.calravex.sdk.model.AutoLoan

/**
 * The auto purchase action of the overview: the car cost the user enters and the best purchase
 * loan found for it.
 */
class AutoPurchase(
    var loan: AutoLoan? = null,
    var carCost: Int = 0,
) {
    /** The amount the action is about: the car cost entered. */
    val amount: Int
        get() = carCost
}
