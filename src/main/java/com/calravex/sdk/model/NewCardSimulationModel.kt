/*
 * Groups a list of credit cards with score change amounts and several potential values, most
 * paired with a grade string.
 */
package com.calravex.sdk.model

/**
 * Every field is a mutable var, and the generated equals compares all of them.
 */
data class NewCardSimulationModel (
  var creditCardList: List<CreditCard> = listOf(),
  var scoreIncrease: Int = 0,
  var scoreDecrease: Int = 0,
  var potentialLimit : Int = 0,
  var potentialCreditUsageGrade: String = "",
  var potentialCreditAge: Int = 0,
  var potentialCreditAgeGrade: String = "",
  var potentialCreditInquiries : Int = 0,
  var potentialCreditInquiryGrade: String = ""
)
