/*
 * Binds an ActionDetailTipItem to a row, rendering tipText through toHtml and showing questionText
 * as a label only when it is set. Tapping the label passes tooltipText to onClick, and the tap
 * does nothing if either is null.
 */
package com.calravex.ui.items.tips.actiondetail

import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.QuestionTipBinding
import com.calravex.R
import com.calravex.util.toHtml

internal class ActionDetailTipViewHolder(
    parent: ViewGroup,
    private val onClick: ((String) -> Unit)?
) : BaseItemViewHolder<ActionDetailTipItem>(parent, R.layout.item_action_detail_tip) {

    private val binding by lazy { QuestionTipBinding.bind(itemView) }

    override fun onBind(data: ActionDetailTipItem, position: Int) {
        binding.tipText.text = data.tipText.toHtml()
        // The GONE branch matters because rows are reused, so a label left visible by an earlier
        // item would otherwise stay.
        data.questionText?.let { text ->
            with(binding.questionText) {
                setText(text)
                visibility = View.VISIBLE
                setOnClickListener { data.tooltipText?.let { onClick?.invoke(it) } }
            }
        } ?: run { binding.questionText.visibility = View.GONE }
    }
}
