/*
 * Two orientation choices for a dashed line, carrying no other data.
 */
package com.calravex.ui.components

enum class DashedLineOrientation {
    VERTICAL,
    HORIZONTAL
}
