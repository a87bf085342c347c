/*
 * Row that shows a numbered strategy option with its text rendered from HTML.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calravex.R
import com.calravex.util.toHtml
import app.binding.CreditCoachStepStrategyOptionViewBinding

class CreditCoachStepStrategyOptionView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

  private val binding by lazy { CreditCoachStepStrategyOptionViewBinding.inflate(LayoutInflater.from(context), this, true) }

  fun setOption(number: Int, optionText: String) {
    // The number is formatted into the option_x string, for example 2 fills that resource's
    // placeholder.
    binding.optionNumber.text = context.getString(R.string.option_x, number)
    binding.optionText.text = optionText.toHtml()
  }
}
