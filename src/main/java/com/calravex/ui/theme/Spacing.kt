package com.calravex.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing scale in dp with a single shared instance. Every value is set once when the object
 * loads and never changes afterwards.
 */
object Spacing {
    val spacing0: Dp = 0.dp
    val spacing1: Dp = 1.dp
    val spacing2: Dp = 2.dp
    val spacing4: Dp = 4.dp
    val spacing6: Dp = 6.dp
    val spacing8: Dp = 8.dp
    val spacing10: Dp = 10.dp
    val spacing12: Dp = 12.dp
    val spacing14: Dp = 14.dp
    val spacing16: Dp = 16.dp
    val spacing18: Dp = 18.dp
    val spacing20: Dp = 20.dp
    val spacing22: Dp = 22.dp
    val spacing24: Dp = 24.dp
    val spacing26: Dp = 26.dp
    val spacing28: Dp = 28.dp
    val spacing30: Dp = 30.dp
    val spacing32: Dp = 32.dp
    val spacing36: Dp = 36.dp
    val spacing40: Dp = 40.dp
    val spacing44: Dp = 44.dp
    val spacing46: Dp = 46.dp
    val spacing48: Dp = 48.dp
    val spacing50: Dp = 50.dp
    val spacing60: Dp = 60.dp
    val spacing70: Dp = 70.dp
    val spacing74: Dp = 74.dp
    val spacing80: Dp = 80.dp
    val spacing84: Dp = 84.dp
    val spacing100: Dp = 100.dp
    val spacing120: Dp = 120.dp
    val spacing180: Dp = 180.dp
    val spacing200: Dp = 200.dp
    val spacing220: Dp = 220.dp
    val spacing280: Dp = 280.dp
    val spacing320: Dp = 320.dp

    /** Width of a one-dp outline, as the option pills draw it. */
    val borderWidth1: Dp = 1.dp

    /** End padding of an option chip row and of the edit row; the same as their start padding. */
    val optionEndPadding: Dp = spacing2
    val editRowEndPadding: Dp = spacing2

    /** Outline of a tab pill. */
    object Border {
        val width: Dp = 1.dp
    }

    /**
     * Holds the same 2 dp as spacing2, but in its own object. Changing one of them does not
     * change the other.
     */
    object Spacing2Dp {
        val value: Dp = 2.dp
    }

    /**
     * Holds the same 4 dp as spacing4, but in its own object. Changing one of them does not
     * change the other.
     */
    object Spacing4Dp {
        val value: Dp = 4.dp
    }
}
