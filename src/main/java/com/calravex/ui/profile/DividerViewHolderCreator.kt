/*
 * Holds no state; serves as a (ViewGroup) -> DividerViewHolder function creating one holder per
 * call.
 */
package com.calravex.ui.profile

import android.view.ViewGroup

import com.calravex.ui.items.divider.DividerViewHolder

object DividerViewHolderCreator : Function1<ViewGroup, DividerViewHolder> {
  override fun invoke(parent: ViewGroup): DividerViewHolder {
    return DividerViewHolder(parent)
  }
}
