/*
 * Draws a text field as a row of underlined boxes, one box per allowed character, with each typed
 * character centred above its box. maxLength sets both the number of boxes and the input length
 * limit. Clicks pass through an internal wrapper before they reach the caller's listener. An
 * optional text watcher reports each change and when the field becomes full.
 */
package com.calravex.ui.views.pin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.calravex.R

class OtpEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    private var paint: Paint? = null
    private var boxCount = 6f
    var maxLength = 6
        set(maxLength) {
            field = maxLength
            boxCount = maxLength.toFloat()
            // Replaces every existing input filter, so only this length limit applies.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            invalidate()
        }
    private var strokeWidth = 2f
    private var spacing = 24f
    private var textBottomOffset = 8f
    private var clickListener: OnClickListener? = null

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.OptEditText)
        val pinFieldTextColor = a.getResourceId(0, R.color.white)
        // Read from the android namespace because the styleable read above supplies only the
        // colour; defaults to 6.
        val maxLengthAttrValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6)
        maxLength = maxLengthAttrValue
        a.recycle()

        val displayMetrics = context.resources.displayMetrics
        val scale = displayMetrics.density
        // Sizes start in dp and are scaled by density here, so 2 dp at density 3 gives a 6 px
        // stroke.
        strokeWidth *= scale
        paint = Paint(getPaint())
        paint?.strokeWidth = strokeWidth
        setBackgroundResource(0)
        paint?.color = ContextCompat.getColor(context, pinFieldTextColor)
        spacing *= scale
        textBottomOffset *= scale
        boxCount = maxLength.toFloat()

        // Registered on the superclass directly; the override below only stores the caller's
        // listener, so this wrapper stays the attached handler.
        super.setOnClickListener(OnClickListener { v ->
            isCursorVisible = false
            setSelection((text?.length ?: 0))
            clickListener?.onClick(v)
            isCursorVisible = true
        })
    }

    fun setOnTextFinishedListener(onFinishCode: () -> Unit, onTextChangedCallback: (() -> Unit)? = null) {
        val textChangedListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChangedCallback?.invoke()
            }
            override fun afterTextChanged(s: Editable) {
                // Fires on every change that leaves the text exactly maxLength long, including
                // replacing a character in a full field; each call to this method adds another
                // watcher.
                if (s.length == maxLength) {
                    onFinishCode()
                }
            }
        }
        addTextChangedListener(textChangedListener)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    /**
     * super.onDraw is not called, so the widget's own text rendering is replaced by the boxes and
     * characters drawn here.
     */
    override fun onDraw(canvas: Canvas) {
        val availableWidth = width - paddingRight - paddingLeft
        // At 360 px width with 6 boxes, negative spacing gives 360 / 11, about 32.7 px, with gaps
        // as wide as a box; 48 px spacing gives (360 - 240) / 6 = 20 px.
        val charSize = if (spacing < 0) {
            availableWidth / (boxCount * 2 - 1)
        } else {
            (availableWidth - spacing * (boxCount - 1)) / boxCount
        }
        var startX = paddingLeft
        val bottom = height - paddingBottom
        val text = text
        val textLength = text?.length ?: 0
        val textWidths = FloatArray(textLength)
        getPaint().getTextWidths(getText(), 0, textLength, textWidths)
        val textColorValue = textColors.defaultColor
        getPaint().color = textColorValue
        getPaint().typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
        for (i in 0 until boxCount.toInt()) {
            paint?.let { p ->
                canvas.drawLine(startX.toFloat(), bottom.toFloat(), (startX + charSize).toFloat(), bottom.toFloat(), p)
            }
            if ((getText()?.length ?: 0) > i) {
                val xWhenDrawsText = (startX + charSize / 2 - textWidths[i] / 2).toFloat()
                text?.let {
                    canvas.drawText(it, i, i + 1, xWhenDrawsText, bottom - textBottomOffset, getPaint())
                }
            }
            // startX is an Int, so each step is truncated to whole pixels.
            startX += (if (spacing < 0) (2*charSize) else (charSize + spacing)).toInt()
        }
    }
}
