/*
 * Binds an ActionDetailNegativeMarksHeaderItem to a header with a 1-Month/6-Months tab layout and
 * two credit ring views. Each bind resets the selection to the 1-Month tab and fills the rings and
 * description texts from oneMonthScore. It then installs a listener that swaps in oneMonthScore or
 * sixMonthsScore and records a page click whenever the user changes tab. setRingValues draws both
 * rings from a single ActionDetailScore. updateTitleAndMonthsVisibility must run last because it
 * combines the visibility set by the earlier steps with showMonthsAndTitle.
 */
package com.calravex.ui.items.actiondetail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.binding.CreditScoreSummaryBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.views.CreditRingView
import com.calravex.util.getColorFromCreditRank
import com.calravex.util.isNotNullOrEmpty
import com.google.android.material.tabs.TabLayout

class ActionDetailNegativeMarksHeaderViewHolder(
    parent: ViewGroup,
    private val onClick: ((String) -> Unit)?
) : BaseItemViewHolder<ActionDetailNegativeMarksHeaderItem>(
    parent,
    R.layout.item_action_detail_negative_marks_header
) {
    /**
     * Values compared against TabLayout.Tab.position: 0 selects oneMonthScore and 1 selects
     * sixMonthsScore.
     */
    companion object {
        const val ONE_MONTH_POSITION = 0
        const val SIX_MONTH_POSITION = 1
    }

    private val binding: CreditScoreSummaryBinding by lazy {
        CreditScoreSummaryBinding.bind(itemView)
    }

    override fun onBind(data: ActionDetailNegativeMarksHeaderItem, position: Int) {
        binding.apply {
            setMarginForContextText(data.isContentTextVisible, contentText)
            // Old listeners are removed before the programmatic select. That select therefore
            // neither fires a listener holding the previous item's data nor sends a tracking
            // click, and listeners do not pile up across rebinds.
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.getTabAt(ONE_MONTH_POSITION)?.select()
            // The 1-Month values are applied directly here because the select above reaches no
            // listener.
            data.oneMonthScore.setRingValues()
            setDescriptionTextView(data.oneMonthScore.description, data.oneMonthScore.descriptionOne)


            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Any position other than 0 or 1 changes nothing.
                    when (tab.position) {
                        ONE_MONTH_POSITION -> {
                            AnalyticsManager.trackPageClick(data.pageName, "In 1 Month")
                            setDescriptionTextView(data.oneMonthScore.description, data.oneMonthScore.descriptionOne)
                            data.oneMonthScore.setRingValues()
                        }
                        SIX_MONTH_POSITION -> {
                            AnalyticsManager.trackPageClick(data.pageName, "In 6 Months")
                            setDescriptionTextView(data.sixMonthsScore.description, data.sixMonthsScore.descriptionOne)
                            data.sixMonthsScore.setRingValues()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // no-op
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // no-op
                }
            })
            // Only the potential ring shows the tooltip icon, and its click forwards this item's
            // tooltipText to the optional onClick.
            currentCreditRingView.getCreditPotentialTooltip().isVisible = false
            potentialCreditRingView.getCreditPotentialTooltip().apply {
                isVisible = true
                setOnClickListener { onClick?.invoke(data.tooltipText) }
            }
            // Passing this binding lets the helper hide the description and content texts already
            // shown above when showMonthsAndTitle is false.
            updateTitleAndMonthsVisibility(data.showMonthsAndTitle, this)
        }
    }

    /**
     * This is an extension on ActionDetailScore, so currentScore, potentialScore and creditRank
     * are read unqualified while both ring views of the shared binding are written.
     */
    private fun ActionDetailScore.setRingValues() {
        binding.apply {
            currentCreditRingView.apply {
                setCreditScore(currentScore.toString())
                setCurrent(currentScore)
                // When creditRank is null, setCreditRank is not called and the rank is left
                // untouched.
                creditRank?.let {
                    setCreditRank(it, ContextCompat.getColor(context, getColorFromCreditRank(it)))
                }
                setCreditDifference(
                    context.getString(R.string.action_details_reduce_negative_marks_current),
                    diffColor = ContextCompat.getColor(context, R.color.new_n400_n000)
                )
                // The arrow is hidden only on the current ring; the potential ring's arrow is not
                // set here.
                setArrow(View.GONE)
            }

            potentialCreditRingView.apply {
                setCreditDifference(
                    "${potentialScore - currentScore}"
                )
                setCreditScore(potentialScore.toString())
                // The ring progress spans from the current score to the potential score.
                setRingProgress(currentScore, potentialScore)
            }
        }
    }

    /**
     * Called on bind and on every tab change, so both texts always reflect the selected tab's
     * score.
     */
    fun setDescriptionTextView(description: String?, descriptionTwo: String?) {
        binding.apply {
            descriptionText.text = description
            descriptionText.isVisible = descriptionTwo.isNotNullOrEmpty()
            descriptionOneText.text = descriptionTwo
            descriptionOneText.isVisible = descriptionTwo.isNotNullOrEmpty()
        }

    }

    private fun setMarginForContextText(isContentTextVisible: Boolean, view: TextView) {
        binding.contentText.isVisible = isContentTextVisible
        // Showing the content text also zeroes the tab layout's margins, when its layout params
        // are margin params.
        if(isContentTextVisible) {
            val params = binding.tabLayout.layoutParams as? ViewGroup.MarginLayoutParams
            params?.setMargins(0, 0, 0, 0)
            binding.tabLayout.layoutParams = params
            view.text = HtmlCompat.fromHtml(data.htmlContent ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * All five views are hidden when visible is false; otherwise descriptionText and contentText
     * keep their current visibility.
     */
    private fun updateTitleAndMonthsVisibility(visible: Boolean, binding: CreditScoreSummaryBinding) {
        binding.apply {
            descriptionText.isVisible = descriptionText.isVisible && visible
            contentText.isVisible = contentText.isVisible && visible
            tabLayout.isVisible = visible
            currentCreditRingView.isVisible = visible
            potentialCreditRingView.isVisible = visible
        }
    }
}
