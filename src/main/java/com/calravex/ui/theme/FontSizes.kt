package com.calravex.ui.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Font sizes in sp. Each size carries its unit as a TextUnit.
 */
object FontSizes {
    /**
     * Set once when the class loads. The number in each name is the sp value, so
     * fontSize14 is 14 sp.
     */
    val fontSize10: TextUnit = 10.sp
    val fontSize12: TextUnit = 12.sp
    val fontSize14: TextUnit = 14.sp
    val fontSize16: TextUnit = 16.sp
    val fontSize18: TextUnit = 18.sp
    val fontSize20: TextUnit = 20.sp
    val fontSize22: TextUnit = 22.sp
    val fontSize24: TextUnit = 24.sp
    val fontSize26: TextUnit = 26.sp
    val fontSize28: TextUnit = 28.sp
    val fontSize32: TextUnit = 32.sp
    val fontSize36: TextUnit = 36.sp
    val fontSize38: TextUnit = 38.sp
    val fontSize46: TextUnit = 46.sp
    val fontSize48: TextUnit = 48.sp
}
