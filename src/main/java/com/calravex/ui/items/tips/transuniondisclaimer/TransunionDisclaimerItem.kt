/*
 * Options for a disclaimer row: whether links show, plus a gravity value.
 */
package com.calravex.ui.items.tips.transuniondisclaimer

data class TransunionDisclaimerItem(
  val displayLinks: Boolean = true,
  val gravity: Int = 1,
)
