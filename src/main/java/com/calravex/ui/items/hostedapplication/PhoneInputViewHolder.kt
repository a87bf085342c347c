/*
 * Shows a single phone field that formats the number only while it has focus, then saves the text
 * into the item and reports it when focus leaves.
 */
package com.calravex.ui.items.hostedapplication

import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.view.ViewGroup

import com.calravex.R

import app.binding.InputFieldBinding

import adapter.BaseItemViewHolder

/**
 * View Holder for [PhoneInputItem]
 */
class PhoneInputViewHolder(parent: ViewGroup, val onPhoneInputValueChange: (PhoneInputItem, value: String) -> Unit) :
    BaseItemViewHolder<PhoneInputItem>(parent, R.layout.item_text_input) {

    val binding = InputFieldBinding.bind(itemView)

    override fun onBind(data: PhoneInputItem, position: Int) {
        binding.titleText.setText(data.title)
        binding.editText.hint = data.placeholder
        binding.editText.setText(data.text)
        binding.editText.error = data.errorMessage
        // One watcher is kept per listener object, so the instance added on focus is the same one
        // removed on blur. A fresh instance would leave the old one attached.
        binding.editText.onFocusChangeListener = object : View.OnFocusChangeListener {

            val textWatcher = PhoneNumberFormattingTextWatcher()

            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    // PhoneNumberFormattingTextWatcher reformats the text as the user types, using
                    // the device's current locale.
                    binding.editText.addTextChangedListener(textWatcher)
                } else {
                    binding.editText.removeTextChangedListener(textWatcher)
                    // The text can be null here, which leaves data.text null. orEmpty then hands
                    // the callback an empty string.
                    data.text = binding.editText.text?.toString()
                    onPhoneInputValueChange(data, data.text.orEmpty())
                }
            }
        }
    }
}
