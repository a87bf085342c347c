/*
 * Renders the review entry row of a list. The binding is created lazily from itemView, each bound
 * item is cast to CreditCardReviewLandingItem, and a tap anywhere on the row root goes to the
 * listener's onReviewClicked.
 */
package com.calravex.ui.profile.creditCardReview

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R
import com.calravex.util.toHtml
import com.calravex.util.extensions.addClickableText
import app.binding.CreditCardReviewLandingBinding

class CreditCardReviewLandingViewHolder(
    parent: ViewGroup,
    private val listeners: CreditCardReviewListener
) : BaseItemViewHolder<Any?>(parent, R.layout.item_credit_card_review_landing) {

    val binding by lazy { CreditCardReviewLandingBinding.bind(itemView) }

    override fun onBind(data: Any?, position: Int) {
        // The cast throws ClassCastException if the adapter hands this holder any other item type,
        // including null.
        bindData(data as CreditCardReviewLandingItem, position)
    }

    protected fun bindData(data: CreditCardReviewLandingItem, position: Int) {
        binding.root.setOnClickListener {
            listeners.onReviewClicked()
        }
        binding.text.text = context.getString(R.string.universal_review_entry_view_label).toHtml().addClickableText(
            context.getString(R.string.universal_review_entry_view_label_link),
            context.getColor(R.color.text_link_default)
        ) {
        }
    }
}
