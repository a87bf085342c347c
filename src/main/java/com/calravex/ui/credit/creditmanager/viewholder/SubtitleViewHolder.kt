/*
 * Shows a SubtitleItem by handing it to the subtitle layout's data binding. There is no listener
 * and no click handling.
 */
package com.calravex.ui.credit.creditmanager.viewholder

import android.view.ViewGroup
import com.calravex.R
import app.binding.SubtitleTextBinding as ItemSubtitleTextBinding
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import items.SubtitleItem

class SubtitleViewHolder(parent: ViewGroup) : BaseViewHolder<SubtitleItem>(parent, R.layout.item_subtitle_text) {
    /**
     * The binding is made lazily from itemView on first use.
     */
    private val binding by lazy { ItemSubtitleTextBinding.bind(itemView) }
    override fun onBind(data: SubtitleItem, position: Int) {
        binding.item = data
    }
}
