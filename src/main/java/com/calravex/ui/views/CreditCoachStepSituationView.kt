/*
 * Shows one credit-advice situation as a column of strategy views, one per strategy. bind clears
 * earlier children, builds a CreditCoachStepStrategyView for each strategy and hands each the same
 * update callback. A situation without a completed date shows the strategies at once. A completed
 * one shows a completion line whose chevron reveals them.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.CreditCoachStepSituationBinding
import com.calravex.R
import com.calravex.sdk.model.API.CreditAdviceSituation

class CreditCoachStepSituationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { CreditCoachStepSituationBinding.inflate(LayoutInflater.from(context), this, true) }

    fun bind(situation: CreditAdviceSituation, onUpdateSituation: (CreditAdviceSituation, Boolean) -> Unit) {
        // Both sections start hidden and the container is emptied, so binding the same view again
        // does not stack strategy views from an earlier call.
        binding.completedLayout.visibility = View.GONE
        binding.strategyContainer.visibility = View.GONE
        binding.strategyContainer.removeAllViews()

        for (strategy in situation.strategies) {
            val strategyView = CreditCoachStepStrategyView(context)
            strategyView.bind(situation, strategy, onUpdateSituation)
            binding.strategyContainer.addView(strategyView)
        }

        // A null or empty completedDate counts as not completed.
        if (situation.completedDate.isNullOrEmpty()) {
            binding.strategyContainer.visibility = View.VISIBLE
        } else {
            binding.completedTextView.text = context.getString(R.string.completed_on_date, situation.completedDate)
            binding.chevronDown.setOnClickListener { onEditClicked(it) }
            binding.completedLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Only reveals the strategy views already built by bind; nothing is rebuilt and no callback
     * runs.
     */
    private fun onEditClicked(view: View) {
        binding.completedLayout.visibility = View.GONE
        binding.strategyContainer.visibility = View.VISIBLE;
    }
}
