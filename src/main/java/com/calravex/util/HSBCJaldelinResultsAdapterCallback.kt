/*
 * Declares the callbacks a results adapter invokes for card apply taps and advertiser-disclosure
 * taps.
 */
package com.calravex.util

import com.calravex.sdk.model.JaldelinCreditCard

interface HSBCJaldelinResultsAdapterCallback : DefaultCCAdapterCallback {
    fun onClickJaldelinApply(card: JaldelinCreditCard?)
    fun onAdvertiserDisclosureTapped()
}
