/*
 * Alignment choices for a dashed line, given as plain constants.
 */
package com.calravex.ui.components

enum class DashedLineGravity {
    TOP,
    BOTTOM,
    CENTER,

    START,
    END,

    LEFT,
    RIGHT
}
