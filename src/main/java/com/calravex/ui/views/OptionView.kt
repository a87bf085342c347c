package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.StrategyOptionBinding
import com.calravex.R
import com.calravex.util.toHtml

/**
 * Shows one numbered option with its HTML-formatted text.
 */
class OptionView constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated on the first setOption call, so the view has no children until then.
     */
    private val binding by lazy { StrategyOptionBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Shows [number] as the option label and [optionText] rendered as HTML.
     */
    fun setOption(number: Int, optionText: String) {
        binding.optionNumberTextView.text = context.getString(
            R.string.option_x,
            number
        )

        // Rendered as HTML, so markup in optionText is shown as formatting, not as literal text.
        binding.optionTextView.text = optionText.toHtml()
    }
}
