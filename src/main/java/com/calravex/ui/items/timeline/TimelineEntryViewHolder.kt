/*
 * Binds a timeline entry into a title, a body and a footer text view, plus an optional nested
 * RecyclerView. Body and footer strings get a clickable span for each listed link, and each span
 * sends its link string to onLinkClick. Each text view is hidden when its source text is null or
 * empty. When child items exist, a new TypedRecyclerAdapter is built on each bind from the given
 * view type mappings and filled with the items cast to D.
 */
package com.calravex.ui.items.timeline

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.BodyFooterTitleBinding
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import com.calravex.R
import com.calravex.util.extensions.addClickableText

/**
 * ViewHolder that binds a timeline entry with optional nested list
 * Handles binding of [TimelineEntryItem.items] into its child RecyclerView
 */
class TimelineEntryViewHolder<D : Any>(
    parent: ViewGroup,
    private val onLinkClick: (String) -> Unit,
    private val mappers: List<ViewTypeMapping>,
    private val configureRecyclerView: ((RecyclerView) -> Unit)? = null

) : BaseItemViewHolder<TimelineEntryItem>(parent, R.layout.item_timeline_entry) {

    /**
     * The binding is created on first access and reused for every later bind of this recycled
     * view.
     */
    private val binding by lazy { BodyFooterTitleBinding.bind(itemView) }

    override fun onBind(data: TimelineEntryItem, position: Int) {

        binding.titleText.text = data.titleText
        binding.titleText.isVisible = !data.titleText.isNullOrEmpty()

        binding.bodyText.text = data.bodyText?.let { body ->
            SpannableStringBuilder(body).apply {
                // A null links list leaves the body as plain text, and links are added in list
                // order.
                data.bodyLinks
                    ?.forEach { link ->
                        addClickableText(
                            linkText = link,
                            color = binding.bodyText.resources.getColor(R.color.text_link_default, null),
                            callback = { onLinkClick(link) }
                        )
                    }
            }
        }
        // The movement method is set even when the body is hidden, so links respond whenever text
        // is shown.
        binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
        binding.bodyText.isVisible = !data.bodyText.isNullOrEmpty()

        binding.footerText.text = data.footerText?.let { footer ->
            SpannableStringBuilder(footer).apply {
                data.footerLinks
                    ?.forEach { link ->
                        addClickableText(
                            linkText = link,
                            color = binding.footerText.resources.getColor(R.color.text_link_default, null),
                            callback = { onLinkClick(link) }
                        )
                    }
            }
        }
        binding.footerText.movementMethod = LinkMovementMethod.getInstance()
        binding.footerText.isVisible = !data.footerText.isNullOrEmpty()

        // A null items list clears the nested list; an empty list still builds an adapter.
        data.items?.let { childItems ->
            val rv = binding.recyclerView

            // Let the caller configure the RecyclerView
            configureRecyclerView?.invoke(rv)

            // A new adapter is made on every bind, so child view holders from a previous bind are
            // not reused.
            val rvAdapter = TypedRecyclerAdapter().also { adapter ->
                mappers.forEach { mapping ->
                    adapter.registerViewHolder(mapping)
                }
            }
            // Generic types are erased at runtime, so this cast does not check the elements
            // against D. The list is passed on as a mutable copy.
            @Suppress("UNCHECKED_CAST")
            rvAdapter.replaceItems((childItems as List<D>).toMutableList())
            rv.adapter = rvAdapter
        } ?: run { binding.recyclerView.adapter = null }
    }
}
