/*
 * Binds a ButtonItem's text, style and background onto the layout's Button and passes clicks to
 * onClick.
 */
package com.calravex.ui.items.button

import android.view.ViewGroup
import android.widget.Button
import androidx.core.widget.TextViewCompat
import adapter.BaseItemViewHolder
import com.calravex.R

class ButtonViewHolder(
    parent: ViewGroup,
    val onClick: (ButtonItem) -> Unit
) : BaseItemViewHolder<ButtonItem>(
    parent, R.layout.item_button
) {

    override fun onBind(data: ButtonItem, position: Int) {
        itemView.findViewById<Button>(R.id.button).run {
            text = data.text
            TextViewCompat.setTextAppearance(this, data.textStyle)
            setOnClickListener { onClick(data) }

            // A null backgroundRes clears the background, so none from an earlier bind remains.
            data.backgroundRes?.let(this::setBackgroundResource) ?: setBackground(null)
        }
    }

}
