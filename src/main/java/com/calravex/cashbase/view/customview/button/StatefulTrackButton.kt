package com.calravex.cashbase.view.customview.button

import android.content.Context
import android.util.AttributeSet
import com.calravex.R
import com.calravex.cashbase.analytics.view.button.TrackButton

/**
 * A [TrackButton] that holds one of two states (the card pin view's show/hide pin button);
 * STATE2 shows as selected. It shows its layout's textOff in STATE1 and textOn in STATE2.
 */
class StatefulTrackButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle)
    : TrackButton(context, attrs, defStyleAttr) {

    enum class ButtonState { STATE1, STATE2 }

    private val stateTexts: Pair<CharSequence?, CharSequence?>

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.StatefulTrackButton)
        stateTexts = attributes.getText(R.styleable.StatefulTrackButton_android_textOff) to
                attributes.getText(R.styleable.StatefulTrackButton_android_textOn)
        attributes.recycle()
        stateTexts.first?.let { text = it }
    }

    var currentState: ButtonState = ButtonState.STATE1
        set(value) {
            field = value
            isSelected = value == ButtonState.STATE2
            (if (value == ButtonState.STATE2) stateTexts.second else stateTexts.first)?.let { text = it }
        }
}
