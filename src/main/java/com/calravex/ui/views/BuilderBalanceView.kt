/*
 * Card showing a formatted balance with two alternating controls: a see-more text in summary mode
 * and a settings icon in details mode. showDetails and showSummary switch between the two. Neither
 * control responds until setListeners is called, and both then report to the same callback.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.BuilderBalanceCardBinding
import com.calravex.R

/**
 * Only a two-argument constructor exists, so an AttributeSet must be supplied, as it is during XML
 * inflation.
 */
class BuilderBalanceView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val binding: BuilderBalanceCardBinding by lazy { inflateBinding(context, this) }
    private fun inflateBinding(
        context: Context,
        view: BuilderBalanceView
    ): BuilderBalanceCardBinding {
        return BuilderBalanceCardBinding.inflate(LayoutInflater.from(context), view, true)
    }

    /**
     * The clicked view is ignored, and the callback runs with no arguments, exactly as in
     * onExpandedClick.
     */
    private fun onCollapsedClick(function: () -> Unit, view: View) {
        function()
    }

    private fun onExpandedClick(function: () -> Unit, view: View) {
        function()
    }

    fun showDetails() {
        binding.seeMoreTv.visibility = GONE
        binding.settingsIv.visibility = VISIBLE
    }

    fun showSummary() {
        binding.seeMoreTv.visibility = VISIBLE
        binding.settingsIv.visibility = GONE
    }

    /**
     * The amount arrives as a preformatted string and is inserted into a string resource template.
     */
    fun setAmount(amount: String) {
        binding.amountTv.text = context.getString(R.string.cash_builder_balance_amount, amount)
    }

    fun setListeners(balanceClicked: () -> Unit) {
        binding.seeMoreTv.setOnClickListener { onCollapsedClick(balanceClicked, it) }
        binding.settingsIv.setOnClickListener { onExpandedClick(balanceClicked, it) }
    }
}
