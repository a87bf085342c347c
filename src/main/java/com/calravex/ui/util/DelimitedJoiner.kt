/*
 * Joins any values with "|" between them, writing null as the text "null".
 */
package com.calravex.ui.util

object DelimitedJoiner {
    fun join(vararg params: Any?): String {
        return params.joinToString(separator = "|") { param -> toStringOrNull(param) }
    }

    private fun toStringOrNull(param: Any?): String = param?.toString() ?: "null"

    fun getDefault(): String = "DEFAULT"
}
