/*
 * Binds an actions card to its view. It renders the HTML description with clickable links and
 * rebuilds one small-action row for each item inside the actions layout. It also hides the
 * advertiser disclosure but still wires its click. Each link and action callback receives the card
 * item, so handlers can tell which card fired.
 */
package com.calravex.ui.items.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ActionItemSmallBinding
import app.binding.AdvertiserDisclosureBinding
import com.calravex.R
import com.calravex.ui.items.potentialfactor.SmallActionItem
import com.calravex.ui.items.potentialfactor.bind
import com.calravex.util.setHtmlText

class ActionsCardViewHolder(
    parent: ViewGroup,
    private val onActionClicked: (ActionsCardItem, SmallActionItem) -> Unit,
    private val onLinkClicked: (ActionsCardItem, String) -> Unit,
    private val onAdvertiserDisclosureClicked: () -> Unit
) : BaseItemViewHolder<ActionsCardItem>(parent, R.layout.item_actions_card) {
    val binding by lazy { AdvertiserDisclosureBinding.bind(itemView) }

    override fun onBind(data: ActionsCardItem, position: Int) {
        with(binding) {
            descriptionText.setHtmlText(data.description, context.getColor(R.color.text_link_default), true) { onLinkClicked(data, it) }
            // Clearing first keeps rows from an earlier bind from piling up when this holder is
            // bound again.
            actionsLayout.removeAllViews()

            data.smallActionItems.forEach { ActionItemSmallBinding.inflate(LayoutInflater.from(context), actionsLayout, true).apply { bind(data, it, onActionClicked) } }
            // The advertiser disclosure is always hidden
            advertiserDisclosure.visibility = View.GONE
            advertiserDisclosure.setClickCallback { onAdvertiserDisclosureClicked() }
        }
    }
}
