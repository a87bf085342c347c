/*
 * Binds a row with two buttons. The labels and click handlers come from the constructor, not from
 * the bound item, so every Buttons item this holder binds shows the same text and actions.
 */
package com.calravex.ui.cash.enrollment.banner

import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.ListItemEnrollButtonsBinding

class WelvoNexButtonsViewHolder (
    private val parentView: ViewGroup,
    private val nextButtonText: String,
    private val notNowButtonText: String,
    private val onNextButtonClicked: () -> Unit = WelvoNexNextButtonNoOp,
    private val onNotNowButtonClicked: () -> Unit = WelvoNexNotNowButtonNoOp
): BaseItemViewHolder<WelvoNexItem.Buttons>(
    parentView,
    R.layout.list_item_enroll_buttons){

    /**
     * Created lazily on first bind, once itemView exists.
     */
    private val binding by lazy { ListItemEnrollButtonsBinding.bind(itemView) }

    override fun onBind(data: WelvoNexItem.Buttons, position: Int) {
        binding.nextButton.text = nextButtonText
        binding.notNowButton.text = notNowButtonText

        // Setting the listener again on each bind replaces the previous one.
        binding.nextButton.setOnClickListener {
            onNextButtonClicked()
        }

        binding.notNowButton.setOnClickListener {
            onNotNowButtonClicked()
        }
    }

}
