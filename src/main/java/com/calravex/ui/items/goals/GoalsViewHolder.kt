/*
 * Binds a GoalsItem by writing only its title into titleText, through a binding created lazily
 * from itemView on first bind.
 */
package com.calravex.ui.items.goals

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.ItemDividerBinding
import com.calravex.R

class GoalsViewHolder(
    parent: ViewGroup
) :
    BaseItemViewHolder<GoalsItem>(parent, R.layout.item_goal_action) {

    private val binding: ItemDividerBinding by lazy { ItemDividerBinding.bind(itemView) }

    override fun onBind(data: GoalsItem, position: Int) {
        with(binding) {
            titleText.setText(data.title)
        }
    }
}
