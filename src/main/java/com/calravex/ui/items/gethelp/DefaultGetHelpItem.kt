package com.calravex.ui.items.gethelp

/**
 * A get-help module: a title over HTML content, with boldedText shown bold inside the content. A
 * url replaces both with an embedded web page.
 */
data class DefaultGetHelpItem(
    val title: String,
    val content: String,
    val boldedText: String? = null,
    val url: String? = null
)
