/*
 * Shows one personal loan offer item in a list row: the item goes into a layout binding whose four
 * listeners come from the constructor callbacks.
 */
package com.calravex.ui.items.loanoffer

import android.view.ViewGroup

import adapter.BaseItemViewHolder

import app.binding.PersonalLoanOfferExperimentBinding

import com.calravex.R

class PersonalLoanOfferExperimentViewHolder(
    parent: ViewGroup,
    private val onCardClick: ((PersonalLoanOfferExperimentItem) -> Unit)?,
    private val onApplyClick: (PersonalLoanOfferExperimentItem) -> Unit,
    private val onViewDetailsClick: ((PersonalLoanOfferExperimentItem) -> Unit)?,
    private val onSeeMoreClick: ((PersonalLoanOfferExperimentItem) -> Unit)?
) : BaseItemViewHolder<PersonalLoanOfferExperimentItem>(parent, R.layout.item_personal_loan_offer_experiment) {

    /**
     * Created on first access, so bind and the listener setup run once per holder; onCardClick
     * feeds the decline listener.
     */
    private val binding: PersonalLoanOfferExperimentBinding by lazy {
        PersonalLoanOfferExperimentBinding.bind(itemView).apply {
            setDeclineListener(onCardClick)
            setAcceptListener(onApplyClick)
            setLearnMoreListener(onViewDetailsClick)
            setDetailsListener(onSeeMoreClick)
        }
    }

    /**
     * Only the item changes per bind; the listeners stay from the first access.
     */
    override fun onBind(data: PersonalLoanOfferExperimentItem, position: Int) {
        binding.setItem(data)
    }
}
