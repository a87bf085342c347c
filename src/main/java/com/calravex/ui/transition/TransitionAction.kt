/*
 * Defines one-shot navigation events: redirecting to a URL, or showing a dialog message.
 */
package com.calravex.ui.transition

/** One time actions */

sealed class TransitionAction {
    data class Redirect(val url: String): TransitionAction()
    data class ShowDialog(val message: String, val title: String? = null, val isHtml: Boolean = false): TransitionAction()
}
