package com.evdedex.infra.messaging_ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat

/**
 * Toolbar of the messaging screens: each subclass shows the agent's name in its own title view.
 */
abstract class BaseToolBar(context: Context?, attrs: AttributeSet?) : Toolbar(context!!, attrs) {

    abstract fun setAgentName(agentName: String)

    /** Marks the title view as a heading for accessibility services; a null view is ignored. */
    protected fun setTitleAsAccessibilityHeading(titleView: TextView?) {
        titleView?.let { ViewCompat.setAccessibilityHeading(it, true) }
    }
}
