/*
 * Stateless object usable wherever a (ViewGroup) -> SectionDividerViewHolder function is expected;
 * builds a holder per call.
 */
package com.calravex.ui.profile

import android.view.ViewGroup

import com.calravex.ui.items.sectiondivider.SectionDividerViewHolder

object SectionDividerViewHolderCreator : Function1<ViewGroup, SectionDividerViewHolder> {
  override fun invoke(parent: ViewGroup): SectionDividerViewHolder {
    return SectionDividerViewHolder(parent)
  }
}
