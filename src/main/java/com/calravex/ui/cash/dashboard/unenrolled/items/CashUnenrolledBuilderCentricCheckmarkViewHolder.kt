/*
 * Binds a card of up to four checkmark lines and a call-to-action button whose taps go to
 * onCtaClick. Model texts fill the lines by position through getCheckmarkTextView; with no model,
 * no text is set and the views keep whatever they already show.
 */
package com.calravex.ui.cash.dashboard.unenrolled.items

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.CheckmarkCardBinding as ItemCashUnenrolledBuilderCentricCheckmarkBinding

class CashUnenrolledBuilderCentricCheckmarkViewHolder(
    parentView: ViewGroup,
    private val onCtaClick: () -> Unit
) : BaseItemViewHolder<BuilderCentricCheckmarkItem>(
    parentView,
    R.layout.item_cash_unenrolled_builder_centric_checkmark
) {

    private val binding: ItemCashUnenrolledBuilderCentricCheckmarkBinding by lazy {
        ItemCashUnenrolledBuilderCentricCheckmarkBinding.bind(itemView)
    }

    @Override
    override fun onBind(data: BuilderCentricCheckmarkItem, position: Int) {
        if (data.model != null) {

            // Texts past index 3 get a null view and the safe call skips them, so a list of six
            // fills four lines and a list of two leaves the third and fourth lines untouched.
            data.model.checkmarkTexts.forEachIndexed { index: Int, text: String ->
                getCheckmarkTextView(index)?.setText(text)
            }

            binding.cta.setText(data.model.cta)
        }

        binding.cta.setOnClickListener { handleCtaClick(it) }
    }

    /**
     * Maps positions 0 to 3 onto the four checkmark views and returns null for any other index.
     */
    private fun getCheckmarkTextView(index: Int): TextView? {
        return when (index) {
            0 -> binding.checkmarkText1
            1 -> binding.checkmarkText2
            2 -> binding.checkmarkText3
            3 -> binding.checkmarkText4
            else -> null
        }
    }

    private fun handleCtaClick(view: View) {
        onCtaClick.invoke()
    }
}
