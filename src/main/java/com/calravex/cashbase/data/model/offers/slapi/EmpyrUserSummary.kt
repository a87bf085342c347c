/*
 * Holds a user's total cashback, zero until a value is set.
 */
package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

class EmpyrUserSummary: Serializable {
    private var totalCashback: Double = 0.0
}
