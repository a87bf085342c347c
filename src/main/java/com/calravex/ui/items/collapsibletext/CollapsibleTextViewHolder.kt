/*
 * Binds a title and body into a collapsing text view that starts each bind collapsed. When a link
 * callback is given, links are clickable and not underlined, and each click passes the link to the
 * callback.
 */
package com.calravex.ui.items.collapsibletext

import android.view.ViewGroup

import com.calravex.R

import app.binding.CollapsibleTextViewBinding

import adapter.BaseItemViewHolder

class CollapsibleTextViewHolder(
  parent: ViewGroup,
  val onLinkClick: ((link: String) -> Unit)? = null
) : BaseItemViewHolder<CollapsibleTextItem>(parent, R.layout.item_collapsible_text) {
  val binding: CollapsibleTextViewBinding by lazy { CollapsibleTextViewBinding.bind(itemView) }
  override fun onBind(data: CollapsibleTextItem, position: Int) {
    // Reset on each bind so a recycled view does not stay expanded.
    binding.textView.expanded = false
    // Without a callback, clickable spans are turned off.
    if (onLinkClick == null) binding.textView.setUseClickableSpans(false)
    else {
      binding.textView.setEnableLinkUnderline(false)
      binding.textView.setUseClickableSpans(true)
      binding.textView.setLinkClickListener { link ->
        onLinkClick.invoke(link)
      }
    }
    binding.textView.setTitle(data.title)
    binding.textView.setContent(data.body)
  }
}
