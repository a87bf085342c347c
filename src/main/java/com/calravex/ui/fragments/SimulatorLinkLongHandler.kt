/*
 * Wraps GoalActionFragment.onLinkLongClick as a two-argument function object forwarding the title
 * and nullable text.
 */
package com.calravex.ui.fragments

private class SimulatorLinkLongHandler(private val receiver: GoalActionFragment): Function2<String, String?, Unit>{
    override fun invoke(title: String, text: String?) = receiver.onLinkLongClick(title, text)
}
