/*
 * File-private, stateless singleton function that builds a new ChevronTextViewHolder for each
 * parent ViewGroup.
 */
package com.calravex.ui.credit.actiondetail

import android.view.ViewGroup
import com.calravex.ui.items.chevrontext.ChevronTextViewHolder

private object ChevronTextViewHolderFactory : (ViewGroup) -> ChevronTextViewHolder {
  override operator fun invoke(parent: ViewGroup): ChevronTextViewHolder =
      ChevronTextViewHolder(parent)
}
