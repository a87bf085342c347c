/*
 * Function object taking an index, a filter button and click properties. Calling it forwards all
 * three arguments unchanged to onFilterButtonClick.
 */
package com.calravex.ui.views

import com.calravex.analytics.ClickProperties
import com.calravex.ui.items.button.FilterButtonItem
import java.util.Objects

private class FilterButtonClickHandler : (Int, FilterButtonItem, ClickProperties) -> Unit {

  private val owner: CreditCardCarouselModuleView? = null

  fun onFilterButtonClick(
      @Suppress("unused_parameter") index: Int,
      button: FilterButtonItem,
      click: ClickProperties
  ) {
    Objects.requireNonNull(owner)
    throw NullPointerException()
  }

  /**
   * Lets the handler be passed wherever a three-argument click callback is expected.
   */
  override fun invoke(index: Int, button: FilterButtonItem, click: ClickProperties) =
      onFilterButtonClick(index, button, click)
}
