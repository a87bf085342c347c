/*
 * A card with an optional icon and a styled title. The icon can come from a drawable resource or
 * from an image URL, and it is shown while either source is set. XML attributes are applied in
 * init after inflation, routed through the same property setters that callers use.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.TextViewCompat
import app.binding.ShadowWithChevronBinding
import com.calravex.R
import com.calravex.util.loadImage
import com.google.android.material.card.MaterialCardView

class ShadowWithChevronView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(
    context,
    attrs,
    defStyleAttr
) {
    private val binding: ShadowWithChevronBinding

    /**
     * -1 means no resource. Clearing it hides the icon only when no logo URL is set, so a
     * URL-loaded logo stays visible.
     */
    var icon: Int = -1
        get() = field
        set(resourceId) {
            field = resourceId
            if (resourceId != -1) {
                iconVisible = true
                binding.iconImage.setImageResource(resourceId)
            }
            else if (logoUrl.isEmpty()) {
                iconVisible = false
            }
        }

    var iconAccessibility: String = ""
        set(accessibility) {
            field = accessibility
            binding.iconImage.contentDescription = accessibility
        }


    /**
     * Mirrors icon: an empty URL hides the image only if no drawable resource is set either.
     */
    var logoUrl: String = ""
        set(url) {
            field = url

            if (url.isNotEmpty()) {
                iconVisible = true
                binding.iconImage.loadImage(url)
            }
            else if (icon == -1) iconVisible = false
        }

    /**
     * Writing this directly overrides what the icon and logoUrl setters decided.
     */
    var iconVisible: Boolean = true
        set(visible) {
            field = visible
            binding.iconImage.visibility = if (visible) View.VISIBLE else View.GONE
        }

    var text: CharSequence = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    /**
     * -1 falls back to the ScLatoBold16 text appearance.
     */
    var styleForText: Int = -1
        set(style) {
            field = style
            TextViewCompat.setTextAppearance(binding.titleText,
                                             if (style == -1) R.style.ScLatoBold16 else style)
        }

    init {
        // Must run before applyAttributes, because every property setter writes to binding.
        binding = ShadowWithChevronBinding.inflate(LayoutInflater.from(context),
                                                           this)

        applyAttributes(attrs, defStyleAttr)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ShadowWithChevronView, defStyleAttr, 0)
        try {
            // Attribute indices: 0 = icon, 1 = text, 2 = icon visibility, 3 = text style
            icon = a.getResourceId(0, -1)
            text = a.getText(1) ?: ""
            styleForText = a.getResourceId(3, -1)
            // Applied after icon, so the XML visibility flag has the final say. An icon attribute
            // combined with a visibility of false leaves the icon hidden.
            iconVisible = a.getBoolean(2, true)
        }
        finally {
            a.recycle()
        }
    }


    companion object
}
