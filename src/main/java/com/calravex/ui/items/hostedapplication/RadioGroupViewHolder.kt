/*
 * Rebuilds the radio group from the item's choices on every bind. It checks the choice whose id
 * matches the stored selection and reports each new pick by updating the item and calling the
 * callback.
 */
package com.calravex.ui.items.hostedapplication

import android.view.ViewGroup
import android.widget.RadioButton

import com.calravex.R

import app.binding.RadioGroupBinding as RadioGroupBinding2

import app.ui.model.RadioItem

import adapter.BaseItemViewHolder

/**
 * View Holder for [RadioGroupItem]
 */
class RadioGroupViewHolder(parent: ViewGroup, val onSelectionChange: (RadioGroupItem, RadioItem) -> Unit) :
    BaseItemViewHolder<RadioGroupItem>(parent, R.layout.item_radio_group) {

    val binding = RadioGroupBinding2.bind(itemView)

    override fun onBind(data: RadioGroupItem, position: Int) {

        // Remove previous buttons before adding the current choices
        binding.radioGroup.removeAllViews()

        data.choices.forEach { choice ->
            val radioButton = RadioButton(context)
            radioButton.text = choice.label
            // isChecked is set before the listener is attached, so restoring the saved selection
            // does not call onSelectionChange.
            radioButton.isChecked = choice.id == data.selection?.id
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    data.selection = choice
                    onSelectionChange(data, choice)
                }
            }
            binding.radioGroup.addView(radioButton, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
