/*
 * A compound button made of an icon, a spacer and a text button, laid out in a ConstraintLayout
 * between two guidelines. In init, applyAttributes reads the XML attributes and assigns them
 * through the properties, whose setters push each value into the inflated views. Later assignments
 * from code go through the same setters. Icon alignment is applied by rewiring the horizontal
 * constraints of the three children, and setEnabled passes the enabled state down to the button
 * and the icon.
 */
package com.calravex.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.calravex.R
import app.binding.ButtonWithIconBinding

class ButtonWithIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ButtonWithIconBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stored and applied as this container's own background, not the inner button's.
     */
    var currentBackground: Drawable? = null
        set(value) {
            field = value
            background = value
        }

    enum class IconAlignment {
        LEFT,
        RIGHT
    }

    var currentIconAlignment: IconAlignment = IconAlignment.LEFT
        set(value) {
            field = value
            applyIconAlignment(value)
        }

    var text: CharSequence = ""
        set(value) {
            field = value
            binding.clickableButton.text = value
            contentDescription = value
        }

    /**
     * -1 falls back to the CreditFilledButton text appearance; any other value is used as a style
     * resource id.
     */
    var style: Int = -1
        set(value) {
            field = value
            TextViewCompat.setTextAppearance(binding.clickableButton, if (value == -1) R.style.CreditFilledButton else value)
        }

    /**
     * -1 hides the icon instead of loading an image. A valid id only sets the image and does not
     * change visibility.
     */
    var icon: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.iconImageView.setImageResource(value)
            } else {
                iconVisible = false
            }
        }

    /**
     * Width of the spacer in pixels; -1 falls back to the margin_small dimension.
     */
    var horizontalGap: Int = -1
        set(value) {
            field = value
            val gap = binding.horizontalGap
            val params = gap.layoutParams as ViewGroup.LayoutParams
            params.width = if (value == -1) context.resources.getDimensionPixelSize(R.dimen.margin_small) else value
            gap.layoutParams = params
        }

    var iconVisible: Boolean = true
        set(value) {
            field = value
            binding.iconImageView.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Holds a color resource id, not a color value. It is resolved through ContextCompat.getColor
     * before being applied as the icon's color filter.
     */
    var iconColorTint: Int = R.color.no_color
        set(value) {
            field = value
            binding.iconImageView.setColorFilter(
                ContextCompat.getColor(
                    context,
                    value
                )
            )
        }

    /**
     * Runs after the property initializers above. Those set backing fields without calling
     * setters, so the views get their values only through applyAttributes.
     */
    init {
        applyAttributes(attrs, defStyleAttr)
    }

    private fun parseIconAlignment(
        array: TypedArray,
        index: Int
    ): IconAlignment {
        // Maps the stored int to an enum by ordinal: 0 gives LEFT, 1 gives RIGHT, and any other
        // value falls back to LEFT.
        val ordinal = array.getInt(index, /* defValue = */ 0)
        return IconAlignment.values().find { it.ordinal == ordinal }
            ?: IconAlignment.LEFT
    }

    /**
     * Apply attributes and update layout based on the values
     */
    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ButtonWithIconView,
            defStyleAttr,
            0
        )
        // Indices into the ButtonWithIconView styleable array
        try {
            text = array.getText(2) ?: ""
            icon = array.getResourceId(1, -1)
            horizontalGap = array.getDimensionPixelSize(3, -1)
            currentIconAlignment = parseIconAlignment(array, 4)
            style = array.getResourceId(7, -1)
            iconVisible = array.getBoolean(6, true)
            currentBackground = array.getDrawable(0)
                ?: ContextCompat.getDrawable(context, R.drawable.credit_filled_button_background)
            iconColorTint = array.getResourceId(5, R.color.no_color)
        } finally {
            // Typed arrays are pooled, so the array is returned in finally even if a read throws.
            array.recycle()
        }
    }

    private fun applyIconAlignment(value: IconAlignment) {
        // LEFT chains start guideline, icon, gap, button, end guideline. The else branch builds
        // the mirrored chain, with the button first and the icon last. Each params object is
        // reassigned so the view requests a new layout.
        if (value == IconAlignment.LEFT) {
            (binding.iconImageView.layoutParams as LayoutParams).run {
                startToEnd = binding.startGuideline.id
                endToStart = binding.horizontalGap.id
                binding.iconImageView.layoutParams = this
            }
            (binding.horizontalGap.layoutParams as LayoutParams).run {
                startToEnd = binding.iconImageView.id
                endToStart = binding.clickableButton.id
                binding.horizontalGap.layoutParams = this
            }
            (binding.clickableButton.layoutParams as LayoutParams).run {
                startToEnd = binding.horizontalGap.id
                endToStart = binding.endGuideline.id
                binding.clickableButton.layoutParams = this
            }
        } else {
            (binding.clickableButton.layoutParams as LayoutParams).run {
                startToEnd = binding.startGuideline.id
                endToStart = binding.horizontalGap.id
                binding.clickableButton.layoutParams = this
            }
            (binding.horizontalGap.layoutParams as LayoutParams).run {
                startToEnd = binding.clickableButton.id
                endToStart = binding.iconImageView.id
                binding.horizontalGap.layoutParams = this
            }
            (binding.iconImageView.layoutParams as LayoutParams).run {
                startToEnd = binding.horizontalGap.id
                endToStart = binding.endGuideline.id
                binding.iconImageView.layoutParams = this
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Keeps the children enabled or disabled together with this container.
        binding.clickableButton.isEnabled = enabled
        binding.iconImageView.isEnabled = enabled
    }

    companion object
}
