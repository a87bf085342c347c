/*
 * Renders a card with a title, subtitle, description, logo, action button and footer disclaimer.
 * Each is driven by a property whose setter pushes the value straight into the inflated binding.
 * Empty text hides its view, and an empty URL or a logo of -1 falls back to a default dial
 * drawable. The init block copies styled XML attributes through these same setters, so the binding
 * must already exist when it runs.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.calravex.R
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.loadImage
import com.google.android.material.card.MaterialCardView
import app.binding.BadScoreBinding

class BadScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {
    /**
     * This is inflated eagerly, in declaration order ahead of init, because applyAttributes calls
     * setters that write to binding.
     */
    private val binding = BadScoreBinding.inflate(LayoutInflater.from(context), this)

    var topTitle: CharSequence = ""
        set(value) {
            field = value
            // The view is set to GONE rather than INVISIBLE, so an empty title takes no space in
            // the card.
            binding.titleText.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
            binding.titleText.text = value
        }

    var subtitle: CharSequence = ""
        set(value) {
            field = value
            binding.subtitleText.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
            binding.subtitleText.text = value
        }

    var description: CharSequence = ""
        set(value) {
            field = value
            binding.descriptionText.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
            binding.descriptionText.text = value
        }

    var logoUrl: String = ""
        set(value) {
            field = value
            // A remote image loads only for a non-empty URL; otherwise the bundled default
            // drawable is shown.
            if (value.isNotEmpty()) binding.logoImage.loadImage(value) else binding.logoImage.setImageResource(R.drawable.ic_art_dial_580)
        }

    var logo: Int = -1
        set(value) {
            field = value
            // -1 marks no logo, which matches the default that getResourceId uses in
            // applyAttributes.
            binding.logoImage.setImageResource(if (value == -1) R.drawable.ic_art_dial_580 else value)
        }

    var logoContentDescription: CharSequence = ""
        set(value) {
            field = value
            binding.logoImage.contentDescription = value
        }

    var takeActionClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // Only a non-null value installs a listener, and onTakeActionClick adapts the lambda
            // into a View click handler.
            value?.let { binding.applyButton.setOnClickListener(onTakeActionClick(it)) }
        }

    var applyButton: CharSequence = ""
        set(value) {
            field = value
            var buttonLabel = value
            // An empty label falls back to the take_action string, so the button never shows blank
            // text.
            if (buttonLabel.isEmpty()) {
                buttonLabel = context.getString(R.string.take_action)
            }
            binding.applyButton.text = buttonLabel
        }

    var footerViewClickListener: FooterViewClickListeners? = null
        set(value) {
            field = value
            value?.let { binding.footerDisclaimer.setFooterViewClickListener(it) }
        }

    init {
        applyAttributes(attrs, defStyle)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Values are read by styleable index. Absent text becomes an empty string and an absent
        // logo becomes -1, so each setter takes its default case. recycle() sits in finally so the
        // TypedArray is released even if a setter throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.BadScoreView, defStyleAttr, 0).apply {
            try {
                topTitle = getText(5) ?: ""
                subtitle = getText(4) ?: ""
                description = getText(2) ?: ""
                topTitle = getText(5) ?: ""
                logo = getResourceId(0, -1)
                logoContentDescription = getText(3) ?: ""
                applyButton = getText(1) ?: ""
            } finally {
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        setMeasuredDimension(width, height)
    }

    companion object {
        /**
         * Wraps a no-argument action as a click handler that ignores the clicked view.
         */
        private fun onTakeActionClick(takeActionClick: () -> Unit): (View) -> Unit {
            return {
                takeActionClick()
            }
        }
    }
}
