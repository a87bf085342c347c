/*
 * One shared instance, usable as a (ViewGroup) -> ItalicTextViewHolder function, constructing a
 * new holder each call.
 */
package com.calravex.ui.profile

import android.view.ViewGroup

import com.calravex.ui.items.text.ItalicTextViewHolder

object ItalicTextViewHolderCreator : Function1<ViewGroup, ItalicTextViewHolder> {
  override fun invoke(parent: ViewGroup): ItalicTextViewHolder {
    return ItalicTextViewHolder(parent)
  }
}
