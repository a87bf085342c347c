/*
 * Object usable as a (ViewGroup) -> TextViewHolder function, constructing a holder per call.
 */
package com.calravex.ui.profile

import android.view.ViewGroup

import com.calravex.ui.items.text.TextViewHolder

object TextViewHolderCreator : Function1<ViewGroup, TextViewHolder> {
  override fun invoke(parent: ViewGroup): TextViewHolder {
    return TextViewHolder(parent)
  }
}
