package com.calravex.ui.presenters.overview

/**
 * Shows a tooltip whose text is HTML.
 */
interface TooltipView {
    fun setTooltipHtml(html: String?)
}
