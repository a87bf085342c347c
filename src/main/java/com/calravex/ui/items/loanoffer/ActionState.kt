/*
 * Models the actions a screen can react to as a closed set, so a when over them can be exhaustive.
 */
package com.calravex.ui.items.loanoffer

sealed class ActionState {
    data class OpenWebPage(val webUrl: String, val title:String?) : ActionState()
    data class Tooltip(val message: String, val title: String? = null) : ActionState()
    data class OnClickApply(val loan: Any?) : ActionState()
    data object NavigateToPreviousPage: ActionState()
}
