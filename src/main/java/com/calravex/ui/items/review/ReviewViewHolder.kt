/*
 * Fills the item_review layout from a ReviewItem each time the holder is bound. Every view is
 * looked up again with findViewById on each bind, and each field is overwritten every time, so a
 * recycled holder keeps nothing from its earlier item.
 */
package com.calravex.ui.items.review

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.util.toHtml

class ReviewViewHolder(parent: ViewGroup)
    : BaseItemViewHolder<ReviewItem>(parent, R.layout.item_review) {

    override fun onBind(data: ReviewItem, position: Int) {
        itemView.apply {
            findViewById<LinearLayout>(R.id.reviewLayout).apply {
                // The 50 is in raw pixels, not dp, so the indent changes size with screen density;
                // rows that are not parent comments get their padding reset to 0.
                setPadding(if (data.isParentComment) 50 else 0, 0, 0, 0)
            }
            findViewById<TextView>(R.id.reviewTitleTextView).apply {
                // Parent comments hide both the title and the rating bar, and the same condition
                // is repeated for each view.
                visibility = if (data.isParentComment) View.GONE else View.VISIBLE
                text = data.titleHtml.toHtml()
            }

            findViewById<RatingBar>(R.id.reviewRatingBar).apply {
                visibility = if (data.isParentComment) View.GONE else View.VISIBLE
                rating = data.rating
            }
            findViewById<TextView>(R.id.reviewUserNameTextView).apply {
                text = data.guestName
            }
            findViewById<TextView>(R.id.reviewDaysAgoTextView).apply {
                // A null dateString clears the text, because a TextView treats null text as empty.
                text = data.dateString
            }
            findViewById<TextView>(R.id.reviewTextTextView).apply {
                text = data.detailsHtml.toHtml()
            }
        }
    }
}
