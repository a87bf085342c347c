/*
 * Shows a row with a text label, a numeric grade and a dotted line, and draws a colored bullet on
 * the label's first character. The constructor reads styled attributes and assigns each property
 * once. Each property setter writes straight into the inflated binding, and the label and grade
 * setters also rebuild the content description. The bullet is added to whatever label text exists
 * when gradeColor is assigned. A later markLabel assignment replaces the text with the plain
 * value, so the bullet stays off until gradeColor is assigned again.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.calravex.R
import com.calravex.util.BulletSpanRadius
import app.binding.LineDotsWithDescriptionBinding

class DorviRelRedesignNegativeMarkRowView   @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    var markLabel: CharSequence = ""
        set(value) {
            field = value

            binding.nameTextView.text = field

            updateContentDescription()
        }

    /**
     * -1 means "no style given" and selects ScLatoBold12.
     */
    var markLabelStyle: Int = -1
        set(value) {
            field = value

            TextViewCompat.setTextAppearance(binding.nameTextView, if (-1 == field) R.style.ScLatoBold12 else field)
        }

    var markGrade : Int = 0
        set(value) {
            field = value

            // The grade is shown as its decimal string, so 7 becomes "7".
            binding.valueTextView.text = field.toString()

            updateContentDescription()

        }

    var markGradeStyle: Int = -1
        set(value) {
            field = value

            TextViewCompat.setTextAppearance(binding.valueTextView, if (-1 == field) R.style.ScLatoBold12 else field)
        }

    /**
     * This holds a color resource id, not a color value; the setter resolves it before drawing the
     * bullet.
     */
    var gradeColor = R.color.no_color
        set(value) {
            field = value

            applyBullets(ContextCompat.getColor(context, field))
        }

    var dotsLineColor : Int = R.color.grey025_N500
        set(value) {
            field = value
            binding.dotsLineView.color = field
        }


    /**
     * This is declared before init, so the binding exists when applyAttributes runs the setters.
     */
    private val binding = LineDotsWithDescriptionBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyAttributes(attrs, defStyleAttr)
    }

    private fun updateContentDescription() {
        // This is skipped in the layout editor preview.
        if (!isInEditMode)
            // A label "Late fee" with grade 3 reads "Late fee 3".
            contentDescription = "${binding.nameTextView.text} ${binding.valueTextView.text}"
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Every setter runs even when its attribute is absent, so the defaults still apply styles
        // and text.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DorviRelRedesignNegativeMarkRowView, defStyleAttr, 0)
        try {
            // When the attribute is absent this falls back to no_color, not to the property's grey
            // default.
            dotsLineColor = typedArray.getResourceId(0, R.color.no_color)
            markLabel =  typedArray.getText(4) ?: ""
            // After the label, so the bullet has its text to mark.
            gradeColor = typedArray.getResourceId(1, R.color.no_color)
            markGrade = typedArray.getInt(2, 0)
            markLabelStyle = typedArray.getResourceId(5, -1)
            markGradeStyle = typedArray.getResourceId(3, -1)
        } finally {
            typedArray.recycle()
        }
    }

    // Replaces any existing bullet on the label with one in the given color
    private fun applyBullets(bulletColor: Int) {
        // The gap between the bullet and the text is spacing_l, and the bullet radius is
        // spacing_xs, both in pixels.
        val gapWidth = context.resources.getDimensionPixelSize(R.dimen.spacing_l)
        val bulletRadius = context.resources.getDimensionPixelSize(R.dimen.spacing_xs)
        // The span covers index 0..1, so empty text is left untouched and gets no bullet.
        if (binding.nameTextView.text.isNotEmpty()) {
            val content = SpannedString.valueOf(binding.nameTextView.text)
            val currentBulletSpans  = content.getSpans(0, binding.nameTextView.text.length, BulletSpanRadius::class.java)



            // The copy keeps the existing spans and can be edited, while the read-only view above
            // is used only to find the bullets.
            val mutableContent = SpannableString(binding.nameTextView.text)

            if (currentBulletSpans.isNotEmpty()) {
                // Only the first BulletSpanRadius found is removed.
                mutableContent.removeSpan(currentBulletSpans[0])
            }

            val bulletSpan = BulletSpanRadius(bulletRadius, gapWidth, bulletColor)
            // The bullet is attached to the first character only.
            mutableContent.setSpan(bulletSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.nameTextView.text = mutableContent
        }
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This reports the same size ConstraintLayout has just measured.
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    companion object
}
