/*
 * Shows an InfoItem's text in a row whose layout root is itself the text view.
 */
package com.calravex.ui.items.info

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ItemInfoBinding
import com.calravex.R

class InfoViewHolder(parent: ViewGroup) : BaseItemViewHolder<InfoItem>(parent, R.layout.item_info) {
    /**
     * Built on first use and reused on later binds.
     */
    val binding by lazy { ItemInfoBinding.bind(itemView) }
    override fun onBind(data: InfoItem, position: Int) {
        binding.root.text = data.text
    }
}
