/*
 * Link label with an optional id and a mutable position.
 */
package com.calravex.ui.items.button

data class LinkButtonItem(
    val text: String,
    val id: Any? = null,
    var position: Int = 0
)
