/*
 * Singleton with no fields acting as a (ViewGroup) -> SesamePlusPickBadgeViewHolder factory
 * function, building a new holder per parent.
 */
package com.calravex.ui.profile

import android.view.ViewGroup

import com.calravex.ui.items.badge.SesamePlusPickBadgeViewHolder

object SesamePlusPickBadgeViewHolderCreator : Function1<ViewGroup, SesamePlusPickBadgeViewHolder> {
  override fun invoke(parent: ViewGroup): SesamePlusPickBadgeViewHolder {
    return SesamePlusPickBadgeViewHolder(parent)
  }
}
