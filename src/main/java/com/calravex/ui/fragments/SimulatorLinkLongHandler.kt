package com.calravex.ui.fragments

/**
 * The second string may be null and is handed on exactly as received.
 */
private class SimulatorLinkLongHandler(private val receiver: GoalActionFragment): Function2<String, String?, Unit>{
    override fun invoke(p1: String, p2: String?) = receiver.onLinkLongClick(p1, p2)
}
