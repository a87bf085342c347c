/*
 * Row holder that writes a MainHeaderItem's title and body into the two text views of the main
 * header layout. It looks up the binding lazily, once per holder.
 */
package com.calravex.ui.items.mortgageabout.mainheader

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.HeaderTitleBinding
import com.calravex.R

class MainHeaderViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<MainHeaderItem>(parent, R.layout.item_mortgagesabout_mainheader) {

    private val binding by lazy { HeaderTitleBinding.bind(itemView) }

    override fun onBind(data: MainHeaderItem, position: Int) {
        binding.run {
            titleText.text = data.mainTitle
            headerText.text = data.mainBody
        }
    }
}
