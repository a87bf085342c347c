package com.calravex.ui.views

import com.calravex.analytics.android.AnalyticsClick
import com.calravex.ui.items.button.FilterButtonItem
import java.util.Objects

/**
 * Implements the three-argument function type, so an instance can be passed wherever that callback
 * is expected.
 */
private class FilterButtonClickHandler : (Int, FilterButtonItem, AnalyticsClick) -> Unit {

  private val owner: CreditCardCarouselModuleView? = null

  fun onFilterButtonClick(
      @Suppress("unused_parameter") index: Int,
      button: FilterButtonItem,
      click: AnalyticsClick
  ) {
    Objects.requireNonNull(owner)
    throw NullPointerException()
  }

  /**
   * Forwards every argument unchanged to onFilterButtonClick.
   */
  override fun invoke(index: Int, button: FilterButtonItem, click: AnalyticsClick) =
      onFilterButtonClick(index, button, click)
}
