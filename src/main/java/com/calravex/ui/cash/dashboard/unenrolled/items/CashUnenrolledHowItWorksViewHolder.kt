/*
 * Binds the how-it-works section, which has a cash-centric layout and a builder-centric layout
 * with three features and a collapsible detail area. When a model is present it fills every text
 * view and up to four checkmark lines; without it the views keep their existing text. Both
 * call-to-action buttons report through onCtaClick. The expand/collapse toggle reports through
 * onHowItWorksClick and then flips the detail views and the plus/minus icon itself.
 */
package com.calravex.ui.cash.dashboard.unenrolled.items

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.GarvoRoHowWorksBinding as ItemCashUnenrolledHowItWorksBinding

class CashUnenrolledHowItWorksViewHolder(
    parentView: ViewGroup,
    private val onCtaClick: () -> Unit,
    private val onHowItWorksClick: () -> Unit
) : BaseItemViewHolder<HowItWorksItem>(parentView, R.layout.item_cash_unenrolled_how_it_works) {

    private val binding: ItemCashUnenrolledHowItWorksBinding by lazy {
        ItemCashUnenrolledHowItWorksBinding.bind(itemView)
    }

    @Override
    override fun onBind(data: HowItWorksItem, position: Int) {
        if (data.model != null) {
            binding.cashCentricTitle.setText(data.model.cashCentricTitle)
            binding.cashCentricBody.setText(data.model.cashCentricBody)
            binding.cashCentricCta.setText(data.model.cashCentricCta)
            binding.cashCentricHowItWorks.setText(data.model.cashCentricHowItWorks)
            binding.titleText.setText(data.model.builderCentricTitle)
            binding.feature1Title.setText(data.model.feature1Title)
            binding.feature2Title.setText(data.model.feature2Title)
            binding.feature3Title.setText(data.model.feature3Title)
            binding.feature1Body.setText(data.model.feature1Body)
            binding.feature2Body.setText(data.model.feature2Body)
            binding.feature3Body.setText(data.model.feature3Body)

            // Uses the same index mapping as the checkmark card: only indices 0 to 3 reach a view,
            // and any later texts are dropped.
            data.model.cashCentricCheckmarkTexts.forEachIndexed { index: Int, text: String ->
                getCheckmarkTextView(index)?.setText(text)
            }
            binding.cashCentricBottomCta.setText(data.model.cashCentricBottomCta)
        }

        // Visibility changes only in the cash-centric case, which shows the cash-centric views and
        // hides the builder title and the collapsible area; otherwise visibility stays as the
        // holder already has it.
        if (data.isCashCentric) {
            binding.cashCentricViews.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            binding.howWorksCollapseExpandViews.visibility = View.GONE
        }

        // The bottom and top cash-centric buttons both lead to the same onCtaClick callback.
        binding.cashCentricBottomCta.setOnClickListener { handleBottomCtaClick(it) }
        binding.cashCentricCta.setOnClickListener { handleCashCentricCtaClick(it) }
        binding.howWorksToggle.setOnClickListener { handleHowItWorksToggle(it) }
    }

    private fun getCheckmarkTextView(index: Int): TextView? {
        return when (index) {
            0 -> binding.checkmarkText1
            1 -> binding.checkmarkText2
            2 -> binding.checkmarkText3
            3 -> binding.checkmarkText4
            else -> null
        }
    }

    private fun handleBottomCtaClick(view: View) {
        onCtaClick.invoke()
    }

    private fun handleCashCentricCtaClick(view: View) {
        onCtaClick.invoke()
    }

    /**
     * The callback runs before the views change.
     */
    private fun handleHowItWorksToggle(view: View) {
        onHowItWorksClick.invoke()
        with(binding) {
            // Both assignments read the collapse area's visibility before it is flipped, so the
            // two groups end in the same state: if the area was gone, both become visible; if it
            // was visible, both become gone.
            howWorksBottomViewsGroup.visibility =
                if (howWorksCollapseExpandViews.visibility != View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            howWorksCollapseExpandViews.visibility =
                if (howWorksCollapseExpandViews.visibility != View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // Read after the flip, so an opened area shows the minus icon and a closed one shows
            // the plus icon.
            toggleIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context, if (howWorksCollapseExpandViews.visibility == View.VISIBLE) {
                        R.drawable.ic_minus
                    } else {
                        R.drawable.ic_plus
                    }
                )
            )
        }
    }
}
