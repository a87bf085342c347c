/*
 * Toolbar that puts the agent name into its title TextView and announces it to accessibility
 * services.
 */
package com.evdedex.infra.messaging_ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView

import com.calravex.R

class QuararaToolBar(context: Context?, attrs: AttributeSet?)
    : BaseToolBar(context, attrs) {

    private var titleView: TextView? = null

    override fun setAgentName(agentName: String) {
        // The title view is looked up again on every call, and the null-safe calls below skip the
        // update if it is not found.
        titleView = findViewById(R.id.lpui_toolbar_title)
        setTitleAsAccessibilityHeading(titleView)
        titleView?.text = agentName
        // Sending a focused event after the text changes prompts accessibility services to read
        // the new name.
        titleView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
