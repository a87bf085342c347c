package com.evdedex.infra.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager

/** Whether a screen reader is on. */
object AccessibilityUtils {
    /** True when accessibility and touch exploration are both enabled. */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
        return manager.isEnabled && manager.isTouchExplorationEnabled
    }
}
