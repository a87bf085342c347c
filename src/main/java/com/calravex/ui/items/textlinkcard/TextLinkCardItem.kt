package com.calravex.ui.items.textlinkcard

/**
 * Domain model for a text+link row inside an item card
 */
data class TextLinkCardItem(
    val text: String,
    val linkText: String?,
    val isLinkUnderline: Boolean = true, // To indicate whether the link has underline or not
)
