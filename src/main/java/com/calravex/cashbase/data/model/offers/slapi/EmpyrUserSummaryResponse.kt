/*
 * Wraps one user summary; the lateinit field throws if read unset.
 */
package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

class EmpyrUserSummaryResponse : Serializable {
    private lateinit var userSummary: EmpyrUserSummary

}
