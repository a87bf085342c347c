/*
 * Inflates item_padding for a PaddingItem; binding does nothing because the item carries no data.
 */
package com.calravex.ui.items.padding

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R

class PaddingViewHolder(parent: ViewGroup) : BaseItemViewHolder<PaddingItem>(parent, R.layout.item_padding) {
    override fun onBind(data: PaddingItem, position: Int) {}
}
