/*
 * Fills a row inflated from the chevron text layout with an item's title in one view and its
 * subtitle in another.
 */
package com.calravex.ui.items.chevrontext

import android.view.ViewGroup

import com.calravex.R

import app.binding.ChevronListItemBinding

import adapter.BaseItemViewHolder

class ChevronTextViewHolder(parent: ViewGroup) :
  BaseItemViewHolder<ChevronTextItem>(parent, R.layout.item_chevron_text) {

  /**
   * Created lazily from itemView on first use in onBind, then reused for later binds.
   */
  private val binding by lazy { ChevronListItemBinding.bind(itemView) }

  override fun onBind(data: ChevronTextItem, position: Int) {
    binding.title.text = data.title
    binding.content.text = data.subtitle
  }
}
