package com.calravex.ui.presenters.overview

/**
 * Shows a tooltip text in a dialog with one dismiss button.
 */
interface TooltipViewController {
    fun showTooltipDialog(body: String?, dismissText: String)
}
