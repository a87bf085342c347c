/*
 * Holds a credit card payment stream's expected, best and worst totals, its length, btFee and a
 * first-year annual fee waiver flag; Serializable for Java serialization.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class CreditCardPaymentStream(
    var totalExpectedPayment: Int = 0,
    var totalExpectedInterest: Int = 0,
    var totalExpectedPrincipal: Int = 0,
    var totalBestPayment: Int = 0,
    var totalBestInterest: Int = 0,
    var totalBestPrincipal: Int = 0,
    var totalWorstPayment: Int = 0,
    var totalWorstInterest: Int = 0,
    var streamLenght: Int = 0,
    var btFee: Int = 0,
    var annualFeeWaivedForFirstYear: Boolean = false
) : Serializable
