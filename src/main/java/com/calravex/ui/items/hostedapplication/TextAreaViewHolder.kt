/*
 * Shows a TextAreaItem's text in a single TextView after converting it with toHtml, and lets links
 * in that text respond to taps.
 */
package com.calravex.ui.items.hostedapplication

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.SingleTextViewBinding
import com.calravex.R
import com.calravex.util.toHtml

class TextAreaViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<Any>(parent, R.layout.item_text_area) {

    /**
     * The movement method is set once per holder because it does not depend on the item, and
     * without it links would show but not react to taps.
     */
    val binding = SingleTextViewBinding.bind(itemView).apply {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBind(data: Any, headerSticky: Int) {
        onBind(data as TextAreaItem, headerSticky)
    }

    protected fun onBind(data: TextAreaItem, headerSticky: Int) {
        // Assigning the text on every bind replaces the content of a recycled row.
        binding.textView.text = data.text.toHtml()
     }
}
