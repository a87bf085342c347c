/*
 * Shows a LinkButtonItem's text on a link-styled button and reports clicks through onClick with
 * that item.
 */
package com.calravex.ui.items.button

import android.view.ViewGroup
import app.binding.ButtonBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class LinkButtonViewHolder(parent: ViewGroup, val onClick: (LinkButtonItem) -> Unit) :
    BaseItemViewHolder<LinkButtonItem>(parent, R.layout.item_button_link) {

    /**
     * Created on first access, then reused on every later bind.
     */
    val binding by lazy {
        ButtonBinding.bind(itemView)
    }

    override fun onBind(data: LinkButtonItem, position: Int) = binding.run {
        button.text = data.text

        button.setOnClickListener {
            onClick(data)
        }
    }
}
