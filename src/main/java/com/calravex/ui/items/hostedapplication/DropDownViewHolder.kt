/*
 * Binds a DropDownItem to a spinner row. It fills the spinner with the option labels in list
 * order, restores the saved choice by its position in that list, and reports each new pick through
 * onItemSelected.
 */
package com.calravex.ui.items.hostedapplication

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.OptionalSpinnerBinding
import app.ui.model.DropDownOption
import com.calravex.R

class DropDownViewHolder(
        parent: ViewGroup,
        val onItemSelected: (DropDownItem, DropDownOption?) -> Unit
) : BaseItemViewHolder<DropDownItem>(parent, R.layout.item_drop_down) {

    val binding : OptionalSpinnerBinding = OptionalSpinnerBinding.bind(itemView)

    override fun onBind(data: DropDownItem, position: Int) {
        binding.spinner.text = data.title
        binding.spinner.spinner.setItems(data.values.map { it.label })

        val selectedItem = data.selectedItem
        if (selectedItem != null) {
            // indexOf matches by equality. For values [A, B, C] with B saved, this gives 1. A
            // saved option missing from values gives -1, and no selection is set.
            val selectedIndex = data.values.indexOf(selectedItem)
            if (selectedIndex > -1) {
                binding.spinner.spinner.setSelection(selectedIndex)
            }
        }

        // Labels were set in the same order as values, so a picked index of 2 reports values[2].
        binding.spinner.spinner.setSelectionCallbacks { index ->
            onItemSelected(data, data.values[index])
        }
    }
}
