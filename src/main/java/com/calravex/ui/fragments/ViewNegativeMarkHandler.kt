/*
 * Wraps GoalActionFragment.onNegativeMarkClicked as a no-argument function object that takes no
 * card item.
 */
package com.calravex.ui.fragments

private class ViewNegativeMarkHandler(private val receiver: GoalActionFragment): Function0<Unit>{
    override fun invoke() = receiver.onNegativeMarkClicked()
}
