/*
 * Stateless object serving as a (ViewGroup) -> LineDividerViewHolder function; each call builds a
 * holder per parent.
 */
package com.calravex.ui.profile

import android.view.ViewGroup

import com.calravex.ui.items.divider.LineDividerViewHolder

object LineDividerViewHolderCreator : Function1<ViewGroup, LineDividerViewHolder> {
  override fun invoke(parent: ViewGroup): LineDividerViewHolder {
    return LineDividerViewHolder(parent)
  }
}
