package com.calravex.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing scale in dp with a single shared instance. Every value is set once and never changes;
 * spacing16 is 16 dp before density scaling.
 */
object Spacing {
    val spacing0 = 0.dp
    val spacing1 = 1.dp
    val spacing2 = 2.dp
    val spacing4 = 4.dp
    val spacing6 = 6.dp
    val spacing8 = 8.dp
    val spacing10 = 10.dp
    val spacing12 = 12.dp
    val spacing14 = 14.dp
    val spacing16 = 16.dp
    val spacing18 = 18.dp
    val spacing20 = 20.dp
    val spacing22 = 22.dp
    val spacing24 = 24.dp
    val spacing26 = 26.dp
    val spacing28 = 28.dp
    val spacing30 = 30.dp
    val spacing32 = 32.dp
    val spacing36 = 36.dp
    val spacing40 = 40.dp
    val spacing44 = 44.dp
    val spacing46 = 46.dp
    val spacing48 = 48.dp
    val spacing50 = 50.dp
    val spacing60 = 60.dp
    val spacing70 = 70.dp
    val spacing74 = 74.dp
    val spacing84 = 84.dp
    val spacing100 = 100.dp
    val spacing120 = 120.dp
    val spacing180 = 180.dp
    val spacing200 = 200.dp
    val spacing220 = 220.dp
    val spacing280 = 280.dp
    val spacing320 = 320.dp

    /**
     * Holds the same 2 dp as spacing2, but in its own object. Changing one of them does not
     * change the other.
     */
    object Spacing2Dp {
        val value = 2f.dp
    }

    /**
     * Holds the same 4 dp as spacing4, but in its own object. Changing one of them does not
     * change the other.
     */
    object Spacing4Dp {
        val value = 4f.dp
    }
}
