/*
 * Renders a tile with a text and an icon, taking both from XML attributes or from the two public
 * properties. Setting tileText also rebuilds the content description from it. Setting tileImage to
 * -1 falls back to a default banking drawable.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CashRedesignTileBinding
import com.calravex.R

class CashRedesignTile @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Inflated eagerly in the initializer, before init runs, so the property setters called by
     * applyAttributes can reach the views.
     */
    val binding: CashRedesignTileBinding =
        CashRedesignTileBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    var tileText: CharSequence = ""
        set(value) {
            field = value
            binding.textView.text = value
            updateContentDescription()
        }

    var tileImage: Int = -1
        set(value) {
            field = value
            binding.imageView.setImageResource(
                if (value == -1) R.drawable.design_ic_banking_account else value
            )
        }

    init {
        // Apply XML attributes
        applyAttributes(attributeSet, defStyle)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArrayAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CashRedesignTile,
            defStyleAttr,
            0,
        )

        try {
            // Index 1 holds the text and index 0 the image. A missing image yields -1 and thus the
            // default drawable.
            tileText = typedArrayAttributes.getText(1) ?: ""
            this.tileImage = typedArrayAttributes.getResourceId(0, -1)
        } finally {
            typedArrayAttributes.recycle()
        }
    }

    private fun updateContentDescription() {
        contentDescription = context.getString(
            R.string.default_button_content_desc,
            tileText
        )
    }
}
