/*
 * Binds a HeaderItem into the screen header row, setting the title and showing the note only when
 * it has visible text. The binding comes lazily from itemView.
 */
package com.calravex.ui.cash.valnerex.funding.viewholder

import android.view.View
import android.view.ViewGroup
import items.HeaderItem
import com.calravex.R
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.CreditBoosterScreenHeaderBinding

class ValneRexFundingHeaderViewHolder(
    parentView: ViewGroup
): BaseViewHolder<HeaderItem>(
    parentView, R.layout.view_credit_booster_screen_header
){

    override fun onBind(data: HeaderItem, position: Int) {
        binding.apply {
            titleView.text = data.title
            // A null, empty or whitespace-only note hides the view. The previous note text stays
            // in place while it is hidden.
            if(data.note.isNullOrBlank()) {
                noteView.visibility = View.GONE
            } else {
                noteView.text = data.note
                noteView.visibility = View.VISIBLE
            }
        }
    }

    private val binding: CreditBoosterScreenHeaderBinding by lazy {
        CreditBoosterScreenHeaderBinding.bind(itemView)
    }

}
