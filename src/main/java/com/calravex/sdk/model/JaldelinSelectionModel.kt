/*
 * Mutable holder for the user's loan-search answers, each stored as a string that defaults to
 * empty.
 */
package com.calravex.sdk.model

data class JaldelinSelectionModel(var borrowAmount : String = "",
                                 var loanFor : String = "",
                                 var annualIncome : String = "",
                                 var employmentStatus : String = "",
                                 var residenceType : String = "",
                                 var loanAmount : String = "") {

}
