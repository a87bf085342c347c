/*
 * A horizontal icon-and-text row configured from XML. The icon, text and start margin come from
 * the view's own attributes, while background, colour, alignment and font are read from a separate
 * text-appearance style resource. setContent and setIcon change the row afterwards.
 */
package com.calravex.cashbase.view.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import app.binding.IconLabelBinding
import com.calravex.R

class IconLabelHorizontalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: IconLabelBinding =
        IconLabelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val arr =
            context.obtainStyledAttributes(attrs, R.styleable.IconLabelHorizontalView)
        // An icon of -1 or a negative margin means the attribute is absent, and that setting is
        // skipped.
        val icon = arr.getResourceId(7, -1)
        val content = arr.getString(5)
        val contentMarginHorizontal = arr.getDimension(8, -1F)
        val textAppearance = arr.getResourceId(6, -1)
        arr.recycle()

        if (icon != -1) {
            binding.icon.setImageResource(icon)
        }
        binding.contentText.text = content

        if (contentMarginHorizontal >= 0F) {
            // Replaces the text's layout params with wrap-content params that carry only the start
            // margin, truncated to whole pixels (for example, 12.6 becomes 12).
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = contentMarginHorizontal.toInt()
            }

            binding.contentText.layoutParams = params
        }


        // Reads the same styleable indices a second time, this time from the text-appearance
        // style, so each value found there is applied only when it is set.
        val attr = context.obtainStyledAttributes(textAppearance, R.styleable.IconLabelHorizontalView)
        val background = attr.getDrawable(2)
        val textColor = attr.getColorStateList(1)
        val textAlignment = attr.getInt(4, TEXT_ALIGNMENT_INHERIT)
        val fontRes = attr.getResourceId(3, -1)
        val textStyle = attr.getInt(0, Typeface.NORMAL)
        attr.recycle()

        if (background != null) {
            binding.contentText.background = background
        }

        if (textColor != null) {
            binding.contentText.setTextColor(textColor)
        }

        if (textAlignment != TEXT_ALIGNMENT_INHERIT) {
            binding.contentText.textAlignment = textAlignment
        }

        if (fontRes != -1) {
            // textStyle defaults to Typeface.NORMAL and is applied only together with a font
            // resource.
            binding.contentText.setTypeface(ResourcesCompat.getFont(context, fontRes), textStyle)
        }

    }

    /**
     * Empty text hides the whole row, and any other text makes the icon visible; the text is set
     * in both cases.
     */
    fun setContent(text: String) {
        if (text.isEmpty()) {
            this.visibility = GONE
        } else {
            binding.icon.visibility = VISIBLE
        }
        binding.contentText.text = text
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        binding.icon.setImageResource(iconResId)
    }

}
