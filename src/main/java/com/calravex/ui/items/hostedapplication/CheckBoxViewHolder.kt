package com.calravex.ui.items.hostedapplication

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.CheckboxItemBinding
import com.calravex.R
import com.calravex.util.toHtml

class CheckBoxViewHolder(
        parent: ViewGroup,
        val onCheck: (CheckBoxItem, Boolean) -> Unit
) : BaseItemViewHolder<CheckBoxItem>(parent, R.layout.item_checkbox) {

    override fun onBind(data: CheckBoxItem, position: Int) {
        val binding = CheckboxItemBinding.bind(itemView)
        // Tapping the label toggles the box, so the change is reported through the same listener.
        binding.text.setOnClickListener { binding.checkBox.performClick() }
        // The listener of the row this view showed before goes first, so restoring this row's
        // state below reports no change to that row's item.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = data.isChecked
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            data.isChecked = isChecked
            onCheck(data, isChecked)
        }
        binding.text.text = data.text.toHtml()
        // Without this, links in the HTML label do not respond to taps.
        binding.text.movementMethod = LinkMovementMethod.getInstance()
    }
}
