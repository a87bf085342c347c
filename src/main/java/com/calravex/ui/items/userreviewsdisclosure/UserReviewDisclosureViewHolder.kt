/*
 * A row with one button that passes its bound item to the onClick callback given at construction.
 */
package com.calravex.ui.items.userreviewsdisclosure

import android.view.ViewGroup
import android.widget.Button
import com.calravex.R
import adapter.BaseItemViewHolder

class UserReviewDisclosureViewHolder(parent: ViewGroup, private val onClick: (UserReviewDisclosureItem) -> Unit) :
    BaseItemViewHolder<UserReviewDisclosureItem>(parent, R.layout.item_user_disclosure) {

    override fun onBind(data: UserReviewDisclosureItem, position: Int) {
        // The listener is replaced on each bind, so a recycled holder reports the item it now
        // shows.
        itemView.findViewById<Button>(R.id.userDisclosureButton).setOnClickListener { onClick(data) }
    }
}
