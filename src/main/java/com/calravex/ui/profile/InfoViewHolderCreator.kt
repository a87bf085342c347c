/*
 * Object usable as a (ViewGroup) -> InfoViewHolder function, building a holder from the parent.
 */
package com.calravex.ui.profile

import android.view.ViewGroup

import com.calravex.ui.items.info.InfoViewHolder

object InfoViewHolderCreator : Function1<ViewGroup, InfoViewHolder> {
  override fun invoke(parent: ViewGroup): InfoViewHolder {
    return InfoViewHolder(parent)
  }
}
