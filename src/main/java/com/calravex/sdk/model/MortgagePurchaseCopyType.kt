package com.calravex.sdk.model

// Types available for copy
enum class MortgagePurchaseCopyType {
  /**
   * Reordering these entries changes their ordinals and the order values() returns.
   */
  ABOUT_MORTGAGE,
  ABOUT_REFINANCE
}
