/*
 * Binds a SeeMoreItem and its click handler to the item_see_more layout through data binding.
 */
package com.calravex.ui.items.seemore

import android.view.ViewGroup
import app.binding.ItemSeeMoreBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class SeeMoreViewHolder(
    parent: ViewGroup,
    private val onClick: (SeeMoreItem) -> Unit
) : BaseItemViewHolder<SeeMoreItem>(parent, R.layout.item_see_more) {

    private val binding by lazy { ItemSeeMoreBinding.bind(itemView) }

    override fun onBind(data: SeeMoreItem, position: Int) {
        binding.setItem(data)
        binding.setCallback(onClick)
        // Applies the pending bindings now rather than on the next frame.
        binding.executePendingBindings()
    }
}
