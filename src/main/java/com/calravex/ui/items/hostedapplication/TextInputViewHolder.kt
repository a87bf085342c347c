/*
 * Binds a text input item's title, hint, text and error message to a row, and reports the edited
 * text to the callback only when the field loses focus.
 */
package com.calravex.ui.items.hostedapplication

import android.view.View
import android.view.ViewGroup

import com.calravex.R

import app.binding.InputFieldBinding

import adapter.BaseItemViewHolder

class TextInputViewHolder(
    parent: ViewGroup,
    private val onTextChange: (item: TextInputItem, text: String) -> Unit,
) : BaseItemViewHolder<TextInputItem>(parent, R.layout.item_text_input) {

    val binding = InputFieldBinding.bind(itemView)

    override fun onBind(data: TextInputItem, position: Int) {
        binding.titleText.text = data.title
        binding.editText.hint = data.placeholder
        binding.editText.setText(data.text)

        // The listener is reassigned on every bind, so a recycled row reports edits against the
        // item it currently shows.
        binding.editText.onFocusChangeListener = View.OnFocusChangeListener {
                _ , hasFocus ->

            // if focus is lost, update the text, otherwise, the text is being edited
            if(!hasFocus){
                data.text = binding.editText.text?.toString()
                // A null field text reaches the callback as an empty string.
                onTextChange(data, data.text ?: "")
            }
        }
        binding.editText.error = data.errorMessage
    }
}
