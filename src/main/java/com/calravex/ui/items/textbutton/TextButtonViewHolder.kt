/*
 * Binds a TextButtonItem onto a recycled button view: it sets the text, underline, optional
 * appearance and color, and sends taps to the supplied callback.
 */
package com.calravex.ui.items.textbutton

import android.graphics.Paint
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import adapter.BaseItemViewHolder
import com.calravex.R
import app.binding.ButtonBinding

class TextButtonViewHolder(
    parent: ViewGroup,
    private val onClick: (TextButtonItem) -> Unit
) : BaseItemViewHolder<TextButtonItem>(parent, R.layout.item_text_button) {

    val binding = ButtonBinding.bind(itemView)

    override fun onBind(data: TextButtonItem, index: Int) {
        binding.button.text = data.text
        // Recycled holders may still carry an earlier item's underline, so the flag is cleared
        // explicitly rather than only set.
        binding.button.paintFlags = if (data.underline) {
            binding.button.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            binding.button.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
        data.textStyle?.let {
            TextViewCompat.setTextAppearance(binding.button, it)
        }
        // Set after the text appearance so this color replaces any color that style defines.
        binding.button.setTextColor(ContextCompat.getColor(context, data.textColor))
        // Each bind replaces the listener, so a tap always reports the item bound most recently.
        binding.button.setOnClickListener { onClick(data) }
    }
}
