package com.calravex.util

/**
 * Told when a link inside an HTML text is tapped, with the page title to open it under.
 */
interface HtmlLinkCallBacks {
    fun onLinkClick(webUrl: String, title: String?)
}
