package com.calravex.cashbase.view.customview.button

import android.content.Context
import android.util.AttributeSet
import com.calravex.cashbase.analytics.view.button.TrackButton

/**
 * A [TrackButton] that holds one of two states (the card pin view's show/hide pin button);
 * STATE2 shows as selected.
 */
class StatefulTrackButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle)
    : TrackButton(context, attrs, defStyleAttr) {

    enum class ButtonState { STATE1, STATE2 }

    var currentState: ButtonState = ButtonState.STATE1
        set(value) {
            field = value
            isSelected = value == ButtonState.STATE2
        }
}
