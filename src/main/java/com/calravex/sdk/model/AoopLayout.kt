/*
 * A mutable holder for two strings and a count.
 */
package com.calravex.sdk.model

data class AoopLayout(
    var container: String = "",
    var module: String = "",
    var count: Int = 0
)
