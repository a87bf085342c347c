/*
 * Binds a FooterItem into a footer row's data binding and hands the same click listener to the
 * footer view on each bind.
 */
package com.calravex.ui.items.footer

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.FooterItemBinding
import com.calravex.R

class FooterViewHolder(
    parent: ViewGroup,
    private var onFooterViewClickListeners: FooterViewClickListeners
) : BaseItemViewHolder<Any>(parent, R.layout.item_footer) {


    private val binding by lazy {
        FooterItemBinding.bind(itemView)
    }

    override fun onBind(data: Any, position: Int) {
        // Unchecked cast, so data that isn't a FooterItem throws ClassCastException.
        onBind(data as FooterItem, position)
    }

    protected fun onBind(data: FooterItem, position: Int) {
        binding.setItem(data)
        binding.footer.setFooterViewClickListener(onFooterViewClickListeners)
    }
}
