/*
 * File-private, stateless function that builds a fresh TextViewHolder for each parent ViewGroup
 * passed in.
 */
package com.calravex.ui.credit.actiondetail

import android.view.ViewGroup
import com.calravex.ui.items.text.TextViewHolder

private object TextViewHolderFactory : (ViewGroup) -> TextViewHolder {
  override operator fun invoke(parent: ViewGroup): TextViewHolder = TextViewHolder(parent)
}
