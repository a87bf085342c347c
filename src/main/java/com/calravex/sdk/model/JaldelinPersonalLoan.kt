package com.calravex.sdk.model

import com.calravex.util.extensions.isNullOrZero

/**
 * An offer with null or zero APR, amount and payment counts as aggregator.
 */
val JaldelinPersonalLoan.isAggregatorOffer
    get() = apr.isNullOrZero() && loanAmount.isNullOrZero() && monthlyPayment.isNullOrZero()

val JaldelinPersonalLoan.isLineOfCreditOffer
    get() = !isAggregatorOffer && totalCostDisplay == NO_INTEREST_DISPLAY

const val NO_INTEREST_DISPLAY = "varies"
