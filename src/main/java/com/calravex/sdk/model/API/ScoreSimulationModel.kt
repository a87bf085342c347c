/*
 * Lists the changes for a credit score simulation; every field is nullable and defaults to null,
 * so a caller sets only the changes it wants simulated.
 */
package com.calravex.sdk.model.API

data class ScoreSimulationModel(
    var addInquiries: Int? = null,
    var newPersonalLoan: Int? = null,
    var newCreditCard: Int? = null,
    var decreaseCreditCardBalance: Int? = null,
    var increaseCreditCardBalance: Int? = null,
    var delinquencyDays: Int? = null,
    var removeLatePayments: Int? = null,
    var closeOldestCCTradeline: Boolean? = null,
    var decreaseCreditUtilization: Int? = null,
    var newCreditRepairEnrollment: Boolean? = null,
    var addNegativeMarks: Int? = null,
    var payOffCreditCardBalance: Boolean? = null
)
