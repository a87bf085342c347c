/*
 * Binds an SsnInputItem to an edit field by showing its stored text and error, and copying the
 * entry into the item and the onTextChange callback when focus leaves.
 */
package com.calravex.ui.items.hostedapplication

import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.Ssn4InputBinding
import com.calravex.R

class SsnInputViewHolder(
    parent: ViewGroup,
    private val onTextChange: (SsnInputItem, String) -> Unit
) : BaseItemViewHolder<Any>(parent, R.layout.item_ssn_input) {

    val binding = Ssn4InputBinding.bind(itemView)

    override fun onBind(data: Any, headerSticky: Int) {
        // Casts to SsnInputItem, so binding any other item type here throws ClassCastException.
        onBind(data as SsnInputItem, headerSticky)
    }

    protected fun onBind(data: SsnInputItem, headerSticky: Int) {
        // Setting the text on every bind keeps a recycled row from showing the previous item's
        // entry.
        binding.digits4SSNEditText.setText(data.text)
        binding.digits4SSNEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                // Store and report the entered text once the field loses focus
                if (!hasFocus) {
                    data.text = binding.digits4SSNEditText.text?.toString()
                    // A null field is reported as an empty string, so the callback never receives
                    // null.
                    onTextChange(data, data.text ?: "")
                }
            }
        // A null errorMessage clears any error left from an earlier bind.
        binding.digits4SSNEditText.error = data.errorMessage
    }
}
