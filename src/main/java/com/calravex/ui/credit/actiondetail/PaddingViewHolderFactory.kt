/*
 * File-private, stateless function that creates a new PaddingViewHolder for the parent ViewGroup
 * on each call.
 */
package com.calravex.ui.credit.actiondetail

import android.view.ViewGroup
import com.calravex.ui.items.padding.PaddingViewHolder

private object PaddingViewHolderFactory : (ViewGroup) -> PaddingViewHolder {
  override operator fun invoke(parent: ViewGroup): PaddingViewHolder =
      PaddingViewHolder(parent)
}
