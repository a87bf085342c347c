package com.calravex.util

import com.calravex.sdk.model.JaldelinCreditCard

/**
 * What the jaldelin results list tells its screen beyond the common card taps: the TransUnion
 * disclaimer and the apply button of a jaldelin offer.
 */
interface CCJaldelinResultsAdapterCallback : DefaultCCAdapterCallback {
    fun onTransunionDisclaimerTapped(typeScreen: Int)
    fun onClickJaldelinApply(card: JaldelinCreditCard?)
}
