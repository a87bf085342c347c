/*
 * Reports this LinearLayout to accessibility services as a Button and adds a click action to its
 * node, so screen readers present it as a clickable control. Child layout works as in
 * LinearLayout.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.LinearLayout

class RoleClickableLinearLayout @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null))
    }
}
