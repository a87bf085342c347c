/*
 * Binds a personal loan offer card item into a Compose container row. Each time the row is bound,
 * it passes the item and the four caller-supplied click callbacks unchanged to the
 * PersonalLoanOffer composable.
 */
package com.calravex.ui.items.loanoffer.personalloan

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ComposeContainerBinding
import com.calravex.R
import com.calravex.ui.components.PersonalLoanOffer
import com.calravex.ui.views.personalloan.PersonalLoanOfferCardItem

class PersonalLoanOfferCardViewHolder(
    parent: ViewGroup,
    private val onCardClick: (PersonalLoanOfferCardItem) -> Unit,
    private val onApplyClick: (PersonalLoanOfferCardItem) -> Unit,
    private val onViewDetailsClick: (PersonalLoanOfferCardItem) -> Unit,
    private val onReviewsTooltipClick: (PersonalLoanOfferCardItem) -> Unit
) : BaseItemViewHolder<PersonalLoanOfferCardItem>(parent, R.layout.item_compose_view) {

    /**
     * Created on first access, so the binding lookup happens once per holder and is reused on
     * every rebind.
     */
    val binding by lazy { ComposeContainerBinding.bind(itemView) }

    override fun onBind(data: PersonalLoanOfferCardItem, position: Int) {
        // Each bind replaces the previous composition content, so a recycled holder shows only the
        // latest item.
        binding.composeView.setContent {
            PersonalLoanOffer(
                item = data,
                onCardClick = onCardClick,
                onApplyClick = onApplyClick,
                onViewDetailsClick = onViewDetailsClick,
                onReviewsTooltipClick = onReviewsTooltipClick
            )
        }
    }
}
