@file:JvmName("BrazeContentCardUsefulModelKt")

package com.calravex.sdk.model

/**
 * Yields 0 when no campaign matches.
 */
fun List<BrazeContentCardUsefulModel>.getUsefulValue(campaignName: String): Int {
  return this.firstOrNull { it.campaignName == campaignName }?.isUseful ?: 0
}

// Updates the entry for the campaign, or appends a new one while keeping at most five entries
fun MutableList<BrazeContentCardUsefulModel>.setUsefulValue(campaignName: String, isUseful: Int) {
  val isUseModel = this.firstOrNull { it.campaignName == campaignName }
  if (isUseModel != null) {
    isUseModel.isUseful = isUseful
  } else {
    if (this.size >= 5) {
      // Index 0 is the oldest entry, since new ones are appended last.
      this.removeAt(0)
    }
    this.add(BrazeContentCardUsefulModel(campaignName, isUseful))
  }
}
