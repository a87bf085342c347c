package com.calravex.util

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Speaks text through the screen reader, and gives fields a description that the reader says in
 * place of their hint.
 */
object AccesibilityHelper {

    /**
     * Announces the text when a screen reader is on; does nothing otherwise.
     */
    @JvmStatic
    fun announceForAccessibility(context: Context?, text: CharSequence?) {
        if (context == null || text.isNullOrEmpty()) return
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        if (!manager.isEnabled) return
        @Suppress("DEPRECATION")
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(text)
        manager.sendAccessibilityEvent(event)
    }

    /**
     * A delegate that gives the view's node the description as its hint.
     */
    @JvmStatic
    fun createAccessibilityDelegate(description: CharSequence): View.AccessibilityDelegate =
        object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.hintText = description
            }
        }
}
