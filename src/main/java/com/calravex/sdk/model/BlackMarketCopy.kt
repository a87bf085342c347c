/*
 * Mutable holder for display text, initially unset.
 */
package com.calravex.sdk.model

class BlackMarketCopy {

  companion object {
    const val NOT_FOUND_BODY = 0
    const val OVERVIEW_TITLE = 1
    const val OVERVIEW_BODY = 2
  }

  var notFoundBody: String? = null
  var overviewTitle: String? = null
  var overviewBody: String? = null
  /**
   * Starts as an empty array, never null, so callers can iterate directly.
   */
  var overviewBullets = arrayOf<String>()
}
