/*
 * Binds a phone form with a first entry that is always shown and a second entry that a button
 * toggles. Each field's text goes into the item and to the callback when that field loses focus.
 * onBind fills the first entry and wires the toggle. It then calls setAdditionalNumber with the
 * item's stored flag, so a recycled holder shows the second group and button label as the item
 * last left them.
 */
package com.calravex.ui.items.hostedapplication

import android.view.View
import android.view.ViewGroup

import com.calravex.R

import app.binding.PhoneNumberFormBinding

import adapter.BaseItemViewHolder

class MultiPhoneInputViewHolder(parent: ViewGroup, val onPhoneInputValueChange: (MultiPhoneInputItem, value: String) -> Unit) :
    BaseItemViewHolder<MultiPhoneInputItem>(parent, R.layout.item_multi_phone_input) {

    val binding = PhoneNumberFormBinding.bind(itemView)

    override fun onBind(data: MultiPhoneInputItem, position: Int) {

        // Bind first entry
        binding.titleText1.setText(data.title)
        binding.editText1.hint = data.placeholder
        binding.editText1.setText(data.text)
        binding.editText1.error = data.errorMessage
        // Text is copied into the item and reported only when focus is lost, so typing alone never
        // fires the callback.
        binding.editText1.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                data.text = binding.editText1.text.toString()
                onPhoneInputValueChange(data, data.text.orEmpty())
            }
        }

        // Bind button to add or remove second entry
        binding.addEntryText.setOnClickListener {
            // The flag is flipped on the item before the view is updated, so a later rebind of
            // this holder restores the same state.
            data.showSecondInput = !data.showSecondInput
            setAdditionalNumber(data.showSecondInput)
        }

        setAdditionalNumber(data.showSecondInput)
    }

    /**
     * When true, this fills and shows the second group and sets the button label to delete. When
     * false, it hides the group with GONE and sets the label to add, leaving the field's text
     * untouched.
     */
    private fun setAdditionalNumber(presentSecondInput: Boolean) {
        if (presentSecondInput) {

            // Bind second entry
            binding.titleText2.text = data.title
            binding.editText2.hint = data.placeholder
            binding.editText2.setText(data.text)
            binding.editText2.error = data.errorMessage
            binding.editText2.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // This writes to the same text property as the first entry, so whichever field
                    // last loses focus sets the stored value.
                    data.text = binding.editText2.text.toString()
                    onPhoneInputValueChange(data, data.text.orEmpty())
                }
            }

            // Update button for delete
            binding.addEntryText.setText(R.string.hosted_application_form_multi_phone_input_delete_another_phone)
            binding.secondPhoneInputGroup.visibility = View.VISIBLE
        } else {

            // Update button for add
            binding.addEntryText.setText(R.string.hosted_application_form_multi_phone_input_add_another_phone)
            binding.secondPhoneInputGroup.visibility = View.GONE
        }
    }


}
