package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.PremiumAoopTipBinding

class PremiumAOOPTipView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation runs when the view is constructed. The true flag attaches the inflated layout
     * to this view.
     */
    private val binding = inflateBinding(context, this)

    companion object {
        private fun inflateBinding(context: Context, view: PremiumAOOPTipView) = PremiumAoopTipBinding.inflate(LayoutInflater.from(context), view, true)
    }
}
