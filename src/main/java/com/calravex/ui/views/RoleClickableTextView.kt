/*
 * Reports this text view to accessibility services as a Button and adds a click action to its
 * accessibility node. Screen readers then present the text as a clickable control, while its text
 * drawing stays as in AppCompatTextView.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView

class RoleClickableTextView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null))
    }
}
