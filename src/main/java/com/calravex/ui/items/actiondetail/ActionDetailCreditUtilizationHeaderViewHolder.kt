/*
 * Binds the credit utilization header onto the negative-marks header layout: HTML content text, a
 * period tab bar, a current and a potential score ring, and two description lines. One tab
 * listener, kept in a field, turns a tab's position into a CreditUtilizationTab.
 */
package com.calravex.ui.items.actiondetail

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import adapter.BaseItemViewHolder
import app.binding.CreditScoreSummaryBinding
import com.calravex.R
import com.calravex.util.getColorFromCreditRank
import com.calravex.util.isNotNullOrEmpty
import com.google.android.material.tabs.TabLayout

/**
 * Shows the current and potential score rings of the selected period; picking the other tab
 * reports that period, and the screen then rebinds the header with its score.
 */
class ActionDetailCreditUtilizationHeaderViewHolder(
    parent: ViewGroup,
    private val onTooltipClick: ((String) -> Unit)?,
    private val onTabSelected: (CreditUtilizationTab) -> Unit
) : BaseItemViewHolder<ActionDetailCreditUtilizationHeaderItem>(
    parent,
    R.layout.item_action_detail_negative_marks_header
) {

    private val binding: CreditScoreSummaryBinding by lazy {
        CreditScoreSummaryBinding.bind(itemView)
    }

    /**
     * Held as a single instance so that removeOnTabSelectedListener in onBind detaches the same
     * object it added.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Tab positions follow the enum's declaration order; a position past the last value is
            // ignored.
            CreditUtilizationTab.values().getOrNull(tab.position)?.let(onTabSelected)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    override fun onBind(data: ActionDetailCreditUtilizationHeaderItem, position: Int) {
        binding.apply {
            // Null content hides the text; the empty-string fallback below only keeps fromHtml
            // from getting null.
            contentText.isVisible = data.htmlContent != null
            contentText.text = HtmlCompat.fromHtml(data.htmlContent ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

            // The selected tab is set without the listener, so binding reports no tab change.
            tabLayout.removeOnTabSelectedListener(tabListener)
            // selectedTab.ordinal indexes the tab; if the layout has fewer tabs, getTabAt returns
            // null and no tab is selected.
            tabLayout.getTabAt(data.selectedTab.ordinal)?.select()
            tabLayout.addOnTabSelectedListener(tabListener)

            with(data.score) {
                currentCreditRingView.apply {
                    setCreditScore(currentScore.toString())
                    setCurrent(currentScore)
                    creditRank?.let {
                        setCreditRank(it, ContextCompat.getColor(context, getColorFromCreditRank(it)))
                    }
                    setArrow(View.GONE)
                }
                potentialCreditRingView.apply {
                    // The gain is plain subtraction: 720 potential and 680 current give "40", and
                    // a lower potential gives a negative text such as "-15".
                    setCreditDifference("${potentialScore - currentScore}")
                    setCreditScore(potentialScore.toString())
                    setRingProgress(currentScore, potentialScore)
                }
                descriptionText.text = description
                descriptionText.isVisible = description.isNotNullOrEmpty()
                descriptionOneText.text = descriptionOne
                descriptionOneText.isVisible = descriptionOne.isNotNullOrEmpty()
            }

            // Visibility is set both ways on every bind, so a recycled view never keeps the other
            // ring's tooltip.
            currentCreditRingView.getCreditPotentialTooltip().isVisible = false
            potentialCreditRingView.getCreditPotentialTooltip().apply {
                isVisible = true
                setOnClickListener { onTooltipClick?.invoke(data.tooltipText) }
            }
        }
    }
}
