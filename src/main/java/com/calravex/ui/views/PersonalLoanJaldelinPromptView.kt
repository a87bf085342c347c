/*
 * Displays a prompt made of a title, texts, a call-to-action button and a dollar slider.
 * bindPrompt fills the texts and sets the slider's minimum. The button callback and the slider
 * listener are set separately and can be read back or cleared.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewPersonalLoanJaldelinPromptBinding

class PersonalLoanJaldelinPromptView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr, defStyleRes) {

    private val binding = ViewPersonalLoanJaldelinPromptBinding.inflate(LayoutInflater.from(context), this)

    private var buttonClickCallback: (() -> Unit)? = null

    fun bindPrompt(
        title: String,
        prompt: String,
        promptDescription: String,
        cta: String,
        initialAmount: Int?
    ) {
        binding.title.text = title
        binding.promptHeader.text = prompt
        binding.promptDescription.text = promptDescription
        binding.button.text = cta
        // The minimum is applied on every bind, before the initial amount, so any requested amount
        // is tried against a floor of 500 that is already in place. A null or non-positive amount
        // keeps the slider's current selection.
        binding.dollarSlider.setMinDollar(500)
        if (initialAmount != null && initialAmount > 0) {
            binding.dollarSlider.trySetSelectedDollars(initialAmount)
        }
    }

    fun getOnButtonClick(): (() -> Unit)? = buttonClickCallback

    fun setOnButtonClick(onButtonClick: (() -> Unit)?) {
        buttonClickCallback = onButtonClick
        if (onButtonClick == null) {
            binding.button.setOnClickListener(null)
        } else {
            // The lambda reads the field when tapped instead of capturing the argument. Passing
            // null removes the listener rather than installing an empty one.
            binding.button.setOnClickListener { buttonClickCallback?.invoke() }
        }
    }

    /**
     * Both accessors go straight to the slider's onChangeListener, so this view keeps no copy of
     * it.
     */
    fun getOnDollarSliderListener() = binding.dollarSlider.onChangeListener
    fun setOnDollarSliderListener(onDollarSliderListener: ((Int) -> Unit)?) {
        binding.dollarSlider.onChangeListener = onDollarSliderListener
    }
}
