/*
 * Shows an icon next to a title and a text block, positioned by a Flow helper. The order of the
 * ids referenced by the Flow decides whether the icon sits left or right. Styled attributes are
 * read once in the constructor through the property setters, and each setter updates the bound
 * views immediately. Assigning -1 as the icon hides the icon view instead of clearing its image.
 * setInfo fills the icon, title and text together and also sets the icon's accessibility
 * description.
 */
package com.calravex.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.calravex.R
import app.binding.IconnedInfoLineBinding

class IconnedInfoLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(
    context, attrs, defStyleAttr, defStyleRes) {

    /**
     * This must precede init, because the setters called from applyAttributes use the binding.
     */
    private val binding = IconnedInfoLineBinding.inflate(LayoutInflater.from(context), this)

    var currentIconAlignment = IconAlignment.LEFT
        set(value) {
            field = value
            updateIconOrder(value)
        }

    var icon: Int = -1
        set(value) {
            field = value

            // A valid id does not set iconVisible back to true. If the icon was hidden by -1, it
            // stays hidden until iconVisible is set.
            if (field != -1)
                binding.infoIconImageView.setImageResource(field)
            else
                iconVisible = false
        }

    var title: CharSequence = ""
        set(value) {
            field = value

            binding.infoTitle.text = field
        }

    var text: CharSequence = ""
        set(value) {
            field = value

            binding.infoText.text = field
        }

    var iconVisible: Boolean = true
        set(value) {
            field = value

            binding.infoIconImageView.visibility = if (field) View.VISIBLE else View.GONE
        }

    var styleForText: Int = -1
        set(value) {
            field = value

            TextViewCompat.setTextAppearance(binding.infoText, if (-1 == field) R.style.ScLatoRg14 else field)
        }

    var styleForTitle: Int = -1
        set(value) {
            field = value

            TextViewCompat.setTextAppearance(binding.infoTitle, if (-1 == field) R.style.ScLatoBold16 else field)
        }

    var horizontalGap: Int = -1
        set(value) {
            field = value

            // The value is a dimension resource id, not pixels. -1 selects spacing_xl.
            binding.infoFlow.setHorizontalGap(context.resources.getDimensionPixelSize(if (-1 == field) R.dimen.spacing_xl else field))
        }

    init {
        applyAttributes(attrs, defStyleAttr)
    }

    /**
     * parseIconAlignment matches the stored integer by ordinal, so reordering these constants
     * changes which XML value means which side.
     */
    enum class IconAlignment {
        LEFT,
        RIGHT
    }

    private fun parseIconAlignment(typedArray: TypedArray, index: Int): IconAlignment {
        // 0 maps to LEFT, 1 to RIGHT, and any other value (for example 5) falls through to LEFT.
        val alignmentOrdinal = typedArray.getInt(index, 0)
        for (item in IconAlignment.values())
            if (item.ordinal == alignmentOrdinal)
                return item
        return IconAlignment.LEFT
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.IconnedInfoLineView, defStyleAttr, 0)

        try {
            // With no icon attribute this sets -1, which hides the icon view.
            icon = typedArray.getResourceId(0, -1)
            title = typedArray.getText(7) ?: ""
            text = typedArray.getText(1) ?: ""
            horizontalGap = typedArray.getResourceId(2, -1)
            currentIconAlignment = parseIconAlignment(typedArray, 3)
            styleForTitle = typedArray.getResourceId(6, -1)
            styleForText = typedArray.getResourceId(5, -1)
            // This runs last, so its value (true when absent) overrides the hiding caused by a -1
            // icon above.
            iconVisible = typedArray.getBoolean(4, true) // default: true
        } finally {
            typedArray.recycle()
        }
    }

    private fun updateIconOrder(iconAlignment: IconAlignment) {
        if (iconAlignment == IconAlignment.LEFT) {
            // The Flow places its referenced views in array order, so listing the icon first puts
            // it on the left.
            binding.infoFlow.referencedIds = intArrayOf(binding.infoIconImageView.id, binding.textFlow.id)
        } else {
            binding.infoFlow.referencedIds = intArrayOf(binding.textFlow.id, binding.infoIconImageView.id)
        }
    }

    fun setInfo(icon: Int, infoTitle: String, infoText: String, iconAccessbility: String) {
        // Passing -1 here hides the icon, through the icon setter.
        this.icon = icon
        this.title = infoTitle
        this.text = infoText
        binding.infoIconImageView.contentDescription = iconAccessbility
    }

    companion object
}
