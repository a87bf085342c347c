package com.calravex.ui.credit.actiondetail

import android.view.ViewGroup
import com.calravex.ui.items.collapsibletext.CollapsibleTextViewHolder

/** Creates the holder with its default click callback. */
private object CollapsibleTextViewHolderFactory : (ViewGroup) -> CollapsibleTextViewHolder {
  /**
   * No click callback is passed, so the holder's constructor default applies.
   */
  override operator fun invoke(parent: ViewGroup): CollapsibleTextViewHolder =
      CollapsibleTextViewHolder(parent)
}
