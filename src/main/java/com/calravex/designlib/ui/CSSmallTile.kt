/*
 * Compound view that inflates its layout into itself and exposes a title, icon, icon tint, title
 * color and accessibility text. Each property setter pushes its value straight to the child views.
 * The init block reads XML attributes and assigns them through those same setters, so XML and code
 * share one path. The title is set before accessibility text so that the description can fall back
 * to it. A later title change overwrites any custom description.
 */
package com.calravex.designlib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import binding2.CashSmallTileBinding
import app.resources.ColorIds
import com.calravex.R.styleable as StyleableResources

class CSSmallTile @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Declared before the init block, so the binding exists when applyAttributes runs the setters;
     * the property initializers below only fill backing fields and touch no views.
     */
    private val binding = CashSmallTileBinding.inflate(LayoutInflater.from(context), this)

    var titletext: CharSequence = ""
        set(value) {
            field = value
            binding.titleTextView.text = value
            // the title also serves as the content description
            contentDescription = value
        }

    /**
     * Content description of the tile; empty values are ignored.
     */
    var accessibilityText: CharSequence = ""
        set(value) {
            // An empty value leaves both the field and the current contentDescription unchanged;
            // for example, assigning "" after the title "Pay" keeps "Pay" as the description.
            if (value.isNotEmpty()) {
                field = value
                contentDescription = value

            }
        }

    @DrawableRes
    var icon: Int = -1
        set(value) {
            field = value
            // -1 is the no-icon sentinel; assigning it leaves whatever image was already shown.
            if (value != -1) {
                binding.iconImageView.setImageResource(value)
            }
        }

    @ColorRes
    var iconColorTint: Int = ColorIds.design_body_text
        set(value) {
            field = value
            // The value must be a color resource ID, resolved against the view's context, not a
            // packed color int.
            binding.iconImageView.setColorFilter(ContextCompat.getColor(context, value))
        }

    /**
     * Like the tint, this expects a color resource ID, which is resolved when it is set.
     */
    var titleTextColor: Int = ColorIds.design_body_text
        set(value) {
            field = value
            binding.titleTextView.setTextColor(ContextCompat.getColor(context, value))
        }


    init {
        applyAttributes(attrs, defStyle)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    private fun applyAttributes(attrs: AttributeSet?, @AttrRes defStyle: Int) {
        // defStyle is used as the default style attribute, and no default style resource is given.
        context.theme.obtainStyledAttributes(attrs,
            StyleableResources.CSSmallTile,
            defStyle,
            0).apply {
            try {
                // Update the title text
                titletext = getText(StyleableResources.CSSmallTile_android_text) ?: ""
                // Update the icon resource ID
                icon = getResourceId(StyleableResources.CSSmallTile_android_src, -1)
                // Update the title text color
                titleTextColor = getResourceId(
                    StyleableResources.CSSmallTile_android_textColor,
                    ColorIds.design_body_text
                )
                // Update the icon tint color
                iconColorTint = getResourceId(
                    StyleableResources.CSSmallTile_design_srcColorTint,
                    ColorIds.design_body_text
                )
                // When the attribute is absent, this falls back to the title; if both are empty,
                // the setter ignores it and the description set by the title stays.
                accessibilityText = getText(StyleableResources.CSSmallTile_design_tile_accessibility) ?: titletext
            } finally {
                // The TypedArray is released even if one of the setters above throws.
                recycle()
            }

        }
    }
}
