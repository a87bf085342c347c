/*
 * Holds a list of verticals, each identified only by its name.
 */
package com.calravex.sdk.model

data class Vri(
    val verticals: List<Vertical>,
) {
    data class Vertical(val verticalName: String)
}
