package com.calravex.sdk.model

/**
 * Holds a font, font size and vertical padding together.
 */
data class TextFormatModel(val font : String? = null, val fontSize : Int? = null, val verticalPadding : Int? = null)
