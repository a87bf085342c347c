/*
 * Binds a PersonalLoanHighDebtItem to a card that shows the item's balance in dollar format under
 * a description built from string resources with a clickable link phrase. Clicks on the link, the
 * call-to-action button and the card root each go to their own constructor callback with the bound
 * item.
 */
package com.calravex.ui.items.loanoffer

import adapter.BaseItemViewHolder
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import app.binding.JaldelinCardBinding
import com.calravex.R
import com.calravex.util.extensions.addClickableText
import com.calravex.util.extensions.toDollarFormat

class PersonalLoanHighDebtViewHolder(
    parent: ViewGroup,
    private val onCardClick: (PersonalLoanHighDebtItem) -> Unit,
    private val onApplyClick: (PersonalLoanHighDebtItem) -> Unit,
    private val onSeeMoreLinkClick: (PersonalLoanHighDebtItem) -> Unit
) : BaseItemViewHolder<PersonalLoanHighDebtItem>(parent, R.layout.item_personal_loan_high_debt) {

    override fun onBind(data: PersonalLoanHighDebtItem, position: Int) {
        with(JaldelinCardBinding.bind(itemView)) {
            val body = context.getString(R.string.overview_redesign_offers_personal_loan_high_debt_body)
            val link = context.getString(R.string.overview_redesign_offers_personal_loan_high_debt_link)

            // The link string and link colour are passed to addClickableText, whose click handler
            // calls onSeeMoreLinkClick with the bound item.
            descriptionText.text = body.addClickableText(
                link,
                context.getColor(R.color.text_link_default)
            ) {
                onSeeMoreLinkClick(data)
            }

            // Has to be done after text adjusted to enable links
            descriptionText.movementMethod = LinkMovementMethod.getInstance()
            balanceText.text = data.balance.toDouble().toDollarFormat()
            ctaButton.setOnClickListener {
                onApplyClick(data)
            }
            root.setOnClickListener {
                onCardClick(data)
            }
        }

    }
}
