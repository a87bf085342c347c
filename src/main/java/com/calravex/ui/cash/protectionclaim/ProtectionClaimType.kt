/*
 * Lists the two claim kinds that select the fragment, analytics names and URLs.
 */
package com.calravex.ui.cash.protectionclaim

enum class ProtectionClaimType {
  DEVICE_PROTECTION, PRICE_PROTECTION
}
