package com.calravex.ui.theme

import androidx.compose.ui.unit.sp

/**
 * Font sizes in sp. The number in each name is the sp value, so fontSize14 is 14 sp.
 */
object FontSizes {
    val fontSize10 = 10.sp
    val fontSize12 = 12.sp
    val fontSize14 = 14.sp
    val fontSize16 = 16.sp
    val fontSize18 = 18.sp
    val fontSize20 = 20.sp
    val fontSize22 = 22.sp
    val fontSize24 = 24.sp
    val fontSize26 = 26.sp
    val fontSize28 = 28.sp
    val fontSize32 = 32.sp
    val fontSize36 = 36.sp
    val fontSize38 = 38.sp
    val fontSize46 = 46.sp
    val fontSize48 = 48.sp
}
