package com.calravex.util.tooltip

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StyleRes

/**
 * A text bubble shown under an anchor view, styled by a text-appearance style; a cancelable one
 * closes when it or the space around it is touched.
 */
class Tooltip private constructor(private val anchor: View, private val popup: PopupWindow) {

    fun show() {
        popup.showAsDropDown(anchor)
    }

    fun dismiss() {
        popup.dismiss()
    }

    class Builder(private val anchor: View, @StyleRes private val styleRes: Int) {
        private var text: CharSequence = ""
        private var cancelable = false

        fun setText(text: CharSequence) = apply { this.text = text }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun build(): Tooltip {
            val textView = TextView(anchor.context, null, 0, styleRes).apply { text = this@Builder.text }
            val popup = PopupWindow(
                textView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                cancelable
            ).apply { isOutsideTouchable = cancelable }
            if (cancelable) textView.setOnClickListener { popup.dismiss() }
            return Tooltip(anchor, popup)
        }
    }
}
