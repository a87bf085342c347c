/*
 * Holds a user's credit limit and utilization percent, each with a maximum counterpart, plus
 * nullable score labels; Serializable for Java serialization.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class CreditCardUsageDetail(
    var userCreditLimit: Int = 0,
    var creditUtilizationPercent: Int = 0,

    var userCreditLimitMaximum: Int = 0,
    var userCreditUtilizationMaximumPercent: Int = 0,

    var creditUtilizationScore: String? = null,
    var creditUtilizationScoreMaximum: String? = null
) : Serializable
