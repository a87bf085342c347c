/*
 * Binds the low-score offer card. The title, subtitle and three bullets all come from string
 * resources, not from the item, so the item is used only to pass back through the card-tap and
 * CTA-tap callbacks.
 */
package com.calravex.ui.items.loanoffer

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.ItemPersonalLoanLowScoreCardBinding
import com.calravex.R
import com.calravex.util.extensions.getBulletText

/**
 * ViewHolder for the Personal Loan Low Score card.
 */
class PersonalLoanLowScoreViewHolder(
    parent: ViewGroup,
    private val onCardClick: (PersonalLoanLowScoreItem) -> Unit,
    private val onApplyClick: (PersonalLoanLowScoreItem) -> Unit
) : BaseItemViewHolder<PersonalLoanLowScoreItem>(
    parent,
    R.layout.item_personal_loan_low_score_card
) {
    override fun onBind(data: PersonalLoanLowScoreItem, position: Int) {
        val binding = ItemPersonalLoanLowScoreCardBinding.bind(itemView)

        // A tap on the whole card and a tap on the CTA go to separate callbacks, and both receive
        // the item bound last.
        binding.root.setOnClickListener {
            onCardClick(data)
        }

        binding.titleText.setText(context.getString(R.string.overview_redesign_offers_personal_loan_low_score_title))
        binding.subTitleText.setText(context.getString(R.string.overview_redesign_offers_personal_loan_low_score_subtitle))

        // The order of this list is the order in which the bullets are displayed: first, second,
        // third.
        val bullets = listOf(
            context.getString(R.string.overview_redesign_offers_personal_loan_low_score_bullets_first),
            context.getString(R.string.overview_redesign_offers_personal_loan_low_score_bullets_second),
            context.getString(R.string.overview_redesign_offers_personal_loan_low_score_bullets_third)
        )
        // The bullets are styled with the primary text colour, resolved with a null theme.
        binding.bulletsText.setText(
            bullets.getBulletText(
                itemView.context,
                itemView.resources.getColor(com.calravex.R.color.text_primary, null)
            )
        )

        binding.ctaButton.setOnClickListener {
            onApplyClick(data)
        }
    }
}
