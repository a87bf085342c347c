/*
 * Binds a TextItem to the item_text layout's text view in the same order as ItalicTextViewHolder,
 * and also sets a fixed link color. With TextItem's defaults, the padding is spacing_none and the
 * style is ScLatoRg14.
 */
package com.calravex.ui.items.text

import android.annotation.SuppressLint
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import app.binding.PlainTextBinding
import com.calravex.R
import com.calravex.util.toHtml

class TextViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<TextItem>(parent, R.layout.item_text) {
    val binding: PlainTextBinding by lazy {
        PlainTextBinding.bind(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(data: TextItem, position: Int) {
        binding.run {
            text.run {
                // With asHtml, links in the converted text become tappable through
                // LinkMovementMethod.
                when (data.asHtml) {
                    true -> {
                        movementMethod = LinkMovementMethod.getInstance()
                        linksClickable = true
                        text = data.text.toHtml()
                    }
                    else -> {
                        text = data.text
                    }
                }
                setPadding(
                    context.resources.getDimensionPixelSize(data.paddingStart),
                    context.resources.getDimensionPixelSize(data.paddingTop),
                    context.resources.getDimensionPixelSize(data.paddingEnd),
                    context.resources.getDimensionPixelSize(data.paddingBottom)
                )
                gravity = data.gravity
                // Called before both color setters, so they override any colors the style sets.
                TextViewCompat.setTextAppearance(this, data.style)
                setTextColor(ResourcesCompat.getColor(resources, data.textColorResId, null))
                // Every item gets this same link color resource; TextItem has no field for it.
                setLinkTextColor(ResourcesCompat.getColor(resources, R.color.text_link_default, null))
                // TextItem defaults to default_background, so the background is cleared only when
                // a caller passes 0.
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
