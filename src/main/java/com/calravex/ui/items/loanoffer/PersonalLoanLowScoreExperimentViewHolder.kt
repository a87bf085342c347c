/*
 * Binds an experiment card item to its layout. Each bind fills the title, icon, description
 * bullets, CTA and footer, and sends CTA taps to the callback given at construction.
 */
package com.calravex.ui.items.loanoffer

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.ItemPersonalLoanLowScoreVariationCardBinding
import com.calravex.R
import com.calravex.util.extensions.fromHtmlList

/**
 * ViewHolder for the Personal Loan Low Score UI experiment.
 * Uses item_personal_loan_low_score_variation_card layout.
 */
class PersonalLoanLowScoreExperimentViewHolder(
    parent: ViewGroup,
    private val onApplyClick: (PersonalLoanLowScoreExperimentItem) -> Unit
) : BaseItemViewHolder<PersonalLoanLowScoreExperimentItem>(
    parent,
    R.layout.item_personal_loan_low_score_variation_card
) {
    override fun onBind(data: PersonalLoanLowScoreExperimentItem, position: Int) {
        // The binding is created from itemView again on each bind instead of being kept in a
        // field.
        val binding = ItemPersonalLoanLowScoreVariationCardBinding.bind(itemView)

        binding.titleText.setText(data.title)
        binding.iconImage.setImageResource(data.imageRes)
        // The description is turned into list text and then trimmed, so leading or trailing
        // whitespace is not shown.
        binding.bulletsText.setText(data.description.fromHtmlList().trim())
        binding.ctaButton.setText(data.cta)
        binding.footerText.setText(data.footer)

        // The listener is replaced on each bind, so a recycled holder reports the item it was
        // bound to most recently.
        binding.ctaButton.setOnClickListener { onApplyClick(data) }
    }
}
