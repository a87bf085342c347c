/*
 * Binds an AutoLoanTipMidItem row whose only behaviour is its primary button, which calls
 * onPrimaryButtonClick on each tap. The item carries no data, so nothing else is bound.
 */
package com.calravex.ui.items.tips.alvenex

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.FairGoodScoreBinding
import com.calravex.R

internal class AutoLoanTipMidViewHolder(
    viewGroup: ViewGroup,
    private val onPrimaryButtonClick: () -> Unit
) : BaseItemViewHolder<AutoLoanTipMidItem>(viewGroup, R.layout.item_autoloan_tip_mid) {

    private val binding by lazy { FairGoodScoreBinding.bind(itemView) }

    override fun onBind(data: AutoLoanTipMidItem, position: Int) {
        binding.primaryButton.setOnClickListener { onPrimaryButtonClick() }
    }
}
