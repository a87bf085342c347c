/*
 * Object usable as a (ViewGroup) -> LineViewHolder function, constructing a fresh holder per call.
 */
package com.calravex.ui.profile

import android.view.ViewGroup

import com.calravex.ui.items.line.LineViewHolder

object LineViewHolderCreator : Function1<ViewGroup, LineViewHolder> {
  override fun invoke(parent: ViewGroup): LineViewHolder {
    return LineViewHolder(parent)
  }
}
