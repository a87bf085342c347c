package com.calravex.creditbase.model

val TradeLineDetails.isCreditCardItem get() = loanType2 == "CREDIT_CARD"

/**
 * Strictly greater, so usage exactly at the maximum is not over.
 */
val CreditUsage.isOverUtilized get() = utilizationPercentage > suggestedMaxPercentage
