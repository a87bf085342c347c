package com.calravex.ui.items.userreviewdisclosure

import android.view.ViewGroup
import android.widget.Button
import com.calravex.R
import com.calravex.ui.cash.recyclerview.ItemViewHolder

/**
 * Card item for the user review disclosure. Clicks on its button are passed to [onClick].
 */
class UserReviewDisclosureViewHolder(parent: ViewGroup, private val onClick: (UserReviewDisclosureItem) -> Unit) : ItemViewHolder<UserReviewDisclosureItem>(parent, R.layout.item_user_disclosure) {
    override fun onBind(data: UserReviewDisclosureItem, position: Int) {
        // Looked up on every bind. The listener is replaced so the click passes the item now
        // bound.
        itemView.findViewById<Button>(R.id.userDisclosureButton).setOnClickListener {
            onClick(data)
        }
    }

}
