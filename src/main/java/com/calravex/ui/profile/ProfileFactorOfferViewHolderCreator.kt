/*
 * Singleton factory matching (ViewGroup) -> ProfileFactorOfferViewHolder, passable as a function;
 * each call creates a holder.
 */
package com.calravex.ui.profile

import android.view.ViewGroup

import com.calravex.ui.items.profilefactoroffer.ProfileFactorOfferViewHolder

object ProfileFactorOfferViewHolderCreator : Function1<ViewGroup, ProfileFactorOfferViewHolder> {
  override fun invoke(parent: ViewGroup): ProfileFactorOfferViewHolder {
    return ProfileFactorOfferViewHolder(parent)
  }
}
