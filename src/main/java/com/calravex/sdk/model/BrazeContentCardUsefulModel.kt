/*
 * Pairs a campaign name with a usefulness Int that can be updated in place.
 */
package com.calravex.sdk.model

data class BrazeContentCardUsefulModel(
  val campaignName: String,
  var isUseful: Int
)
