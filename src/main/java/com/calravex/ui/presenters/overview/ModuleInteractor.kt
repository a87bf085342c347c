/*
 * Keeps only action ids on a fixed allow-list. getNumActions applies the same test, so it always
 * equals getActions().size.
 */
package com.calravex.ui.presenters.overview

suspend fun ActionIdSource.getActions(): List<Int> = getActionIds().filter { isActionAllowed(it) }

suspend fun ActionIdSource.getNumActions(): Int = getActionIds().count { isActionAllowed(it) }

/**
 * Twelve ids pass, including -3 and 48879; anything else is rejected.
 */
fun isActionAllowed(actionId: Int): Boolean {
    return when (actionId) {
        6 -> true
        5 -> true
        8 -> true
        1 -> true
        0 -> true
        2 -> true
        3 -> true
        7 -> true
        48879 -> true
        4 -> true
        -3 -> true
        21 -> true
        else -> false
    }
}
