package com.calravex.ui.cash.enrollment.banner

import adapter.BaseItemViewHolder
import android.view.View
import android.view.ViewGroup
import com.calravex.R
import app.binding.ButtonBarBinding

/**
 * Renders the enroll and not-now buttons for the EmptyItem row. Labels and callbacks are fixed
 * when the holder is built, so every bind shows the same content.
 */
class EnrollButtonsViewHolder(
    private val parentView: ViewGroup,
    private val nextButtonText: String,
    private val notNowButtonText: String,
    private val onNextButtonClicked: () -> Unit,
    private val onNotNowButtonClicked: () -> Unit,
) : BaseItemViewHolder<BannerItem.EmptyItem>(
    parentView = parentView,
    layoutId = R.layout.list_item_enroll_buttons
) {

    /**
     * Bound from itemView on first access and reused on every later bind.
     */
    private val binding: ButtonBarBinding by lazy {
        inflateBinding()
    }


    private fun inflateBinding(): ButtonBarBinding {
        return ButtonBarBinding.bind(itemView)
    }

    override fun onBind(data: BannerItem.EmptyItem, position: Int) {
        binding.nextButton.text = nextButtonText
        binding.notNowButton.text = notNowButtonText
        // Each bind replaces the previous listeners, so a recycled holder still invokes one
        // callback per click.
        binding.nextButton.setOnClickListener { onNextClick(it) }
        binding.notNowButton.setOnClickListener { onNotNowClick(it) }
    }


    private fun onNextClick(view: View) {
        onNextButtonClicked.invoke()
    }

    private fun onNotNowClick(view: View) {
        onNotNowButtonClicked.invoke()
    }

}
