/*
 * Stateless singleton usable as a (ViewGroup) -> BreakdownPieViewHolder function; each call builds
 * a new holder.
 */
package com.calravex.ui.profile

import android.view.ViewGroup

import com.calravex.ui.items.pie.BreakdownPieViewHolder

object BreakdownPieViewHolderCreator : Function1<ViewGroup, BreakdownPieViewHolder> {
  override fun invoke(parent: ViewGroup): BreakdownPieViewHolder {
    return BreakdownPieViewHolder(parent)
  }
}
