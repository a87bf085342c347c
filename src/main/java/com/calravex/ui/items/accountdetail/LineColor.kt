/*
 * Maps each line color choice to a color resource; RED is the only entry.
 */
package com.calravex.ui.items.accountdetail

import androidx.annotation.ColorRes
import com.calravex.R

enum class LineColor(
  @ColorRes
  val colorRes: Int
) {
  RED(R.color.red100_red50)
}
