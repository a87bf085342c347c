/*
 * Binds a LinkButtonItem to the item_link_button layout. The button shows the title at a fixed
 * text size and reports clicks through a three-argument callback.
 */
package com.calravex.ui.items.hostedapplication

import android.view.ViewGroup

import adapter.BaseItemViewHolder

import app.binding.LinkButtonBinding

import callbacks.TriFunction

import com.calravex.R

const val LINK_TEXT_SIZE_SP = 12f
class LinkButtonViewHolder(
    parent: ViewGroup,
    val onLinkClicked: TriFunction<String, String, String, Unit>
) : BaseItemViewHolder<LinkButtonItem>(parent, R.layout.item_link_button) {

    override fun onBind(data: LinkButtonItem, position: Int) {
        LinkButtonBinding.bind(itemView).run {
            linkButton.text = data.title
            // The textSize setter reads its value in sp, so 12f gives 12sp.
            linkButton.textSize = LINK_TEXT_SIZE_SP
            linkButton.setOnClickListener {
                // Arguments go in the order id, title, url.
                onLinkClicked.invoke(data.id, data.title, data.url)
            }
        }
    }
}
