/*
 * Resolves a TextHeaderItem's resource ids into pixel sizes and colors and applies them all to a
 * single text view on each bind.
 */
package com.calravex.ui.items.textheader

import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import adapter.BaseItemViewHolder
import com.calravex.R
import app.binding.TextViewBinding

class TextHeaderViewHolder(parent: ViewGroup) : BaseItemViewHolder<TextHeaderItem>(parent, R.layout.item_text_header) {

    /**
     * The binding is created on first access, which is the first onBind.
     */
    private val binding by lazy { TextViewBinding.bind(itemView) }

    override fun onBind(data: TextHeaderItem, index: Int) {
        binding.textView.apply {
            // getDimensionPixelSize gives whole pixels, so fractional padding values are rounded.
            val horizontalPaddingStart = context.resources.getDimensionPixelSize(data.paddingStart)
            val verticalPaddingTop = context.resources.getDimensionPixelSize(data.paddingTop)
            val horizontalPaddingEnd = context.resources.getDimensionPixelSize(data.paddingEnd)
            val verticalPaddingBottom = context.resources.getDimensionPixelSize(data.paddingBottom)
            text = data.text
            // setPadding takes left, top, right and bottom, so the start and end values go to the
            // left and right sides.
            setPadding(horizontalPaddingStart, verticalPaddingTop, horizontalPaddingEnd, verticalPaddingBottom)
            // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size from being
            // scaled a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(data.textSize))
            setBackgroundColor(ResourcesCompat.getColor(resources, data.backgroundColor, null))
            setTextColor(ResourcesCompat.getColor(resources, data.textColor, null))
            gravity = data.gravity
        }
    }
}
