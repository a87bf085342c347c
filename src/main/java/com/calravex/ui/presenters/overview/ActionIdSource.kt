package com.calravex.ui.presenters.overview

/**
 * Gives the ids of the actions that the overview may offer; getActions() and getNumActions()
 * keep the allowed ones.
 */
interface ActionIdSource {
    suspend fun getActionIds(): List<Int>
}
