/*
 * Binds a headline and an optional subtitle into item_headline_subtitle_text, caching the binding
 * after its first use. The subtitle row is shown only when a subtitle is present.
 */
package com.calravex.ui.items.headlinesubtitletext

import android.view.View
import android.view.ViewGroup
import app.binding.HeadlineSubtitleBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class HeadlineSubtitleTextViewHolder(parent: ViewGroup) : BaseItemViewHolder<HeadlineSubtitleTextItem>(
    parent,
    R.layout.item_headline_subtitle_text
) {
    val binding by lazy { HeadlineSubtitleBinding.bind(itemView) }

    override fun onBind(
        data: HeadlineSubtitleTextItem,
        position: Int
    ) {
        with(binding) {
            headlineText.text = data.title
            subtitleText.text = data.subtitle
            // Visibility is set on every bind because the holder is reused. Without the GONE
            // branch, a recycled row would keep a previous item's visible state. An empty but
            // non-null subtitle stays visible.
            subtitleText.visibility = if (data.subtitle != null) View.VISIBLE else View.GONE
        }
    }

}
