/*
 * Holds a mutable record of the last seen tip index and date, plus a list of tip usefulness
 * entries.
 */
package com.calravex.sdk.model

data class PremiumGeneralStorageModel (
     var lastSeenTipIndex: Int,
     var lastSeenTipDate: String,
     var tipUsefulArray : ArrayList<PremiumDailyTipUsefulModel> = arrayListOf()
)
