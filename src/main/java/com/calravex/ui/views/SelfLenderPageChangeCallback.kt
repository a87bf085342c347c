/*
 * Keeps the Self Lender card's description and accessibility text in step with its score pager.
 * Page 0 uses the one-month average, and any other page uses the future average.
 */
package com.calravex.ui.views

import androidx.viewpager2.widget.ViewPager2
import app.binding.SelfLenderOvertimeAoopBinding
import com.calravex.R
import com.calravex.ui.items.selflender.SelfLenderSimulatorOvertimeItem

class SelfLenderPageChangeCallback(
    private val item: SelfLenderSimulatorOvertimeItem,
    private val binding: SelfLenderOvertimeAoopBinding,
    private val view: SelfLenderScoreOverTimeView
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val isOne = position == 0
        val score = if (isOne) item.month1Average else item.monthFutureAvg
        // A positive score gets a plus prefix, so 12 becomes "+ 12". Zero and negative scores
        // print as they are.
        val scoreFormatted = if (score > 0) "+ $score" else score.toString()
        binding.selfLenderAoopDescriptionTextView.text = view.getPageDescription(score, isOne)
        binding.scoreOverTime.contentLayout.contentDescription = view.context.getString(
            R.string.desc_variation_redesign_scoreovertimecc,
            scoreFormatted
        )
    }
}
