/*
 * Shows a title and a description in a linear layout; each setTitleAndDescription call overwrites
 * both texts.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.AccountBalanceBinding

class ValneRexAccountBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached during construction, so the setter works as soon as the view exists.
     */
    private val binding: AccountBalanceBinding = AccountBalanceBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitleAndDescription(title: String, description: String) {
        binding.titleText.text = title
        binding.contentText.text = description
    }
}
