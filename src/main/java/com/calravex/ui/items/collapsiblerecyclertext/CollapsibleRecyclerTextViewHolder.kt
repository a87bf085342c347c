/*
 * Shows a title row that expands to reveal optional body text and a nested list. Each bind resets
 * the row to collapsed and attaches a fresh adapter built from the given mappings. The plus/minus
 * icon and the title both toggle between the two states.
 */
package com.calravex.ui.items.collapsiblerecyclertext

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.calravex.R

import app.binding.ExpandableRecyclerBinding

import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping

class CollapsibleRecyclerTextViewHolder<D>(
  parent: ViewGroup,
  private val mappers: List<ViewTypeMapping>,
  private val configure: ((RecyclerView) -> Unit)? = null
) : BaseItemViewHolder<CollapsibleRecyclerTextItem>(parent, R.layout.item_collapsible_recycler_text) {

  private val binding by lazy { ExpandableRecyclerBinding.bind(itemView) }

  /**
   * Every bind collapses the row, so a recycled holder never keeps the previous item's open state.
   */
  override fun onBind(data: CollapsibleRecyclerTextItem, position: Int) {
    binding.titleText.text = data.title
    setExpanded(false)
    val recycler: RecyclerView = binding.recycler
    // Runs on the recycler before the new adapter is attached.
    configure?.invoke(recycler)
    val adapter = TypedRecyclerAdapter()
    // Each mapping is registered before any items are added, so the adapter can match every row to
    // its view type.
    mappers.forEach { adapter.registerViewHolder(it) }
    @Suppress("UNCHECKED_CAST")
    adapter.replaceItems((data.items as List<Any>).toMutableList())
    recycler.adapter = adapter

    binding.iconPlusMinusImage.setOnClickListener { toggleExpansion(data.body) }
    binding.titleText.setOnClickListener { toggleExpansion(data.body) }
  }

  /**
   * The icon shows minus when expanded and plus when collapsed.
   */
  private fun setExpanded(expanded: Boolean) {
    if (expanded) {
      binding.iconPlusMinusImage.setImageDrawable(
        ContextCompat.getDrawable(context, R.drawable.ic_prefill_minus)
      )
      binding.contentText.visibility = View.VISIBLE
      binding.recycler.visibility = View.VISIBLE
    } else {
      binding.iconPlusMinusImage.setImageDrawable(
        ContextCompat.getDrawable(context, R.drawable.ic_plus)
      )
      binding.contentText.visibility = View.GONE
      binding.recycler.visibility = View.GONE
    }
  }

  private fun toggleExpansion(body: String?) {
    // The body text is hidden when blank, so the recycler carries the expanded state
    setExpanded(binding.recycler.visibility == View.GONE)
    // Expanding makes contentText visible. A null or blank body, such as "  ", hides it again, so
    // only the list shows.
    if (!body.isNullOrBlank()) {
      binding.contentText.text = body
    } else
      binding.contentText.visibility = View.GONE
  }
}
