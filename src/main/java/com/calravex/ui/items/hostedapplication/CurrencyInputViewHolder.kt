/*
 * Binds a CurrencyInputItem to a text input row by showing its title, placeholder, text and error.
 * When the field loses focus, it writes the typed amount back into the item and reports it through
 * onCurrencyTextChange.
 */
package com.calravex.ui.items.hostedapplication

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.InputFieldBinding
import com.calravex.R

class CurrencyInputViewHolder(
        parent: ViewGroup,
        private val onCurrencyTextChange: (CurrencyInputItem, String) -> Unit
) : BaseItemViewHolder<CurrencyInputItem>(parent, R.layout.item_text_input) {

    /**
     * Bound once per holder and reused for every item the holder shows.
     */
    val binding: InputFieldBinding = InputFieldBinding.bind(itemView)

    override fun onBind(data: CurrencyInputItem, position: Int) {
        binding.titleText.text = data.title
        binding.editText.hint = data.placeholder
        // A null text clears whatever the field showed for its previous item.
        binding.editText.setText(data.text)
        // A null errorMessage removes any error shown before.
        binding.editText.error = data.errorMessage

        // The entered amount is stored and reported once the field loses focus
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                data.text = binding.editText.text?.toString()
                // A null text is reported as an empty string, so the callback never receives null.
                onCurrencyTextChange(data, data.text ?: "")
            }
        }
    }
}
