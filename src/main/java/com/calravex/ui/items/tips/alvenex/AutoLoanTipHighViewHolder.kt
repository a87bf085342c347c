package com.calravex.ui.items.tips.alvenex

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.R
import h5.yd_2
import i7.e

@StabilityInferred(parameters = 0)
class AutoLoanTipHighViewHolder(viewGroup: ViewGroup) :
    e<AutoLoanTipHighItem>(viewGroup, R.layout.item_auto_loan_tip_high) {

    /**
     * Created on first access from itemView, then reused on every later bind of this holder.
     */
    private val binding by lazy { yd_2.a(itemView) }

    /**
     * Neither data nor position is read, so every bind has the same effect.
     */
    override fun onBind(data: AutoLoanTipHighItem, position: Int) {
        // Show the "four" view and its text
        binding.b.visibility = View.VISIBLE
        binding.c.visibility = View.VISIBLE
    }
}
