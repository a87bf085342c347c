/*
 * Picks the disclosure text alignment; START changes the view's gravity, END keeps the layout's
 * own.
 */
package com.calravex.ui.items.advdisclosure

enum class TextGravity {
    START, END
}
