package com.torsano.layout

import android.util.TypedValue
import android.widget.TextView

/**
 * Sizes each text view to its font percent of the box height: 5 in a 400 px box gives 20 px text.
 */
internal class TextScaler(
    private val textViews: Map<TextView, Float>,
    private val boxHeight: Int,
) {
    operator fun invoke() {
        textViews.forEach { (textView, fontPercent) ->
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, boxHeight * fontPercent / 100f)
        }
    }
}
