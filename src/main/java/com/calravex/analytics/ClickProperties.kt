/*
 * Holds a click's type and optional id, printed with a shorter label.
 */
package com.calravex.analytics

data class ClickProperties(
    val clickType: String,
    val clickId: String? = null,
) {
    override fun toString(): String = "Properties(clickType=$clickType, clickId=$clickId)"
}
