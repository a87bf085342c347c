/*
 * Card fields, all optional: a null title, subtitle or image hides that view, and a null id
 * disables clicks.
 */
package com.calravex.ui.items.titlesubtitleimage

import androidx.annotation.DrawableRes

data class TitleSubtitleImageCardItem(
  val id: Any? = null,
  val title: String? = null,
  val subtitle: String? = null,
  @DrawableRes val imageDrawableRes: Int? = null,
  val imageHeight: Float? = null,
  val imageContentDescription: String? = null
)
