/*
 * Binds an ItalicTextItem to the layout's single text view. It sets the text as HTML or plain,
 * then padding, gravity, text appearance, text color and background, all from resource ids held in
 * the item.
 */
package com.calravex.ui.items.text

import android.annotation.SuppressLint
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import app.binding.SingleTextBinding
import com.calravex.R
import com.calravex.util.toHtml

class ItalicTextViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<ItalicTextItem>(parent, R.layout.item_italic_text) {
    /**
     * Bound on first access, then reused by every later bind of this holder.
     */
    val binding: SingleTextBinding by lazy {
        SingleTextBinding.bind(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(data: ItalicTextItem, position: Int) {
        binding.run {
            text.run {
                // HTML text gets LinkMovementMethod so its links respond to taps.
                when (data.isHtml) {
                    true -> {
                        movementMethod = LinkMovementMethod.getInstance()
                        linksClickable = true
                        text = data.text.toHtml()
                    }
                    else -> {
                        text = data.text
                    }
                }
                // Each padding field is a dimension resource id, converted here to whole pixels.
                setPadding(
                    context.resources.getDimensionPixelSize(data.paddingStart),
                    context.resources.getDimensionPixelSize(data.paddingTop),
                    context.resources.getDimensionPixelSize(data.paddingEnd),
                    context.resources.getDimensionPixelSize(data.paddingBottom)
                )
                gravity = data.gravity
                // setTextColor comes after this, so the item's color wins over any color the style
                // carries.
                TextViewCompat.setTextAppearance(this, data.style)
                setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        data.textColorResId,
                        null
                    )
                )
                // Zero is never a valid resource id, so it means no background, and getColor is
                // not called with it.
                if (data.backgroundColor == 0) background = null else setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        data.backgroundColor,
                        null
                    )
                )
            }
        }
    }
}
