/*
 * Binds AutoLoanTipHighItem rows for the item_auto_loan_tip_high layout, making two views visible
 * on each bind.
 */
package com.calravex.ui.items.tips.alvenex

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.R
import app.binding.ItemAutoLoanTipHighBinding
import adapter.BaseItemViewHolder

@StabilityInferred(parameters = 0)
internal class AutoLoanTipHighViewHolder(viewGroup: ViewGroup) :
    BaseItemViewHolder<AutoLoanTipHighItem>(viewGroup, R.layout.item_auto_loan_tip_high) {

    /**
     * Created on first access, then reused for each later bind of this holder.
     */
    private val binding by lazy { ItemAutoLoanTipHighBinding.bind(itemView) }

    /**
     * Reads neither data nor position, so every item shows the same result.
     */
    override fun onBind(data: AutoLoanTipHighItem, position: Int) {
        // Show the "four" view and its text
        binding.fourView.visibility = View.VISIBLE
        binding.fourText.visibility = View.VISIBLE
    }
}
