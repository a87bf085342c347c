/*
 * Singleton with no state, passable as a (ViewGroup) -> CreditAgeGradeGuideViewHolder function
 * that builds a holder per parent.
 */
package com.calravex.ui.profile

import android.view.ViewGroup

import com.calravex.ui.items.gradeguide.CreditAgeGradeGuideViewHolder

object CreditAgeGradeGuideViewHolderCreator : Function1<ViewGroup, CreditAgeGradeGuideViewHolder> {
  override fun invoke(parent: ViewGroup): CreditAgeGradeGuideViewHolder {
    return CreditAgeGradeGuideViewHolder(parent)
  }
}
