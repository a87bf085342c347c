/*
 * Defines a fixed set of text styles that all share one font family loaded from the app's font
 * resource. Each style pairs a FontSizes value for size with a larger FontSizes value for line
 * height, plus a weight. Screens read these immutable styles from the AppTypography object, and
 * none of them change after creation. Because every style points at the same family, changing that
 * one resource restyles every style together.
 */
package com.calravex.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.calravex.R

/**
 * Only one font file backs the family, so the Bold and Medium weights requested below are not
 * matched by their own font files.
 */
private val fontFamily = FontFamily(Font(R.font.body))

object AppTypography {

// Line height runs 4 units above size (16 to 20); bodyMedium keeps the same 20 height with a
// smaller 14 size.
val bodyLarge = TextStyle(
    fontSize = FontSizes.fontSize16,
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize20
)
val bodyMedium = TextStyle(
    fontSize = FontSizes.fontSize14,
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize20
)
val bodyLargeBold = TextStyle(
    fontSize = FontSizes.fontSize20,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize26
)
private val bodyExtraSmall = TextStyle(
    fontSize = FontSizes.fontSize12,
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize16
)
// Smallest size in the set at 10, with just 2 units of extra line height (10 to 12).
val bodySmall = TextStyle(
    fontSize = FontSizes.fontSize10,
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize12
)
private val bodySmallBold = TextStyle(
    fontSize = FontSizes.fontSize10,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize12
)
val captionRegular = TextStyle(
    fontSize = FontSizes.fontSize12,
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize14
)
val captionBold = TextStyle(
    fontSize = FontSizes.fontSize12,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize14
)
val labelRegular = TextStyle(
    fontSize = FontSizes.fontSize14,
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize16
)
val labelBold = TextStyle(
    fontSize = FontSizes.fontSize14,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize16
)
// Despite the Small name, both label-small styles use size 16 with height 18, larger than
// labelRegular and labelBold at 14.
val labelSmallRegular = TextStyle(
    fontSize = FontSizes.fontSize16,
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize18
)
val labelSmallBold = TextStyle(
    fontSize = FontSizes.fontSize16,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize18
)
val overlineBold = TextStyle(
    fontSize = FontSizes.fontSize18,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize20
)
val titleSmallBold = TextStyle(
    fontSize = FontSizes.fontSize20,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize22
)
private val subtitleBold = TextStyle(
    fontSize = FontSizes.fontSize22,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize24
)
// Only style using FontWeight.Medium; every other style here is Normal or Bold.
val buttonMedium = TextStyle(
    fontSize = FontSizes.fontSize20,
    fontWeight = FontWeight.Medium,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize22
)
val headlineBold = TextStyle(
    fontSize = FontSizes.fontSize24,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize26
)
val headlineLargeBold = TextStyle(
    fontSize = FontSizes.fontSize36,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize38
)
private val displayBold = TextStyle(
    fontSize = FontSizes.fontSize46,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize48
)

// Size 16 with line height 24 leaves a gap of 8, wider than the 2-unit gap most bold styles use.
val heroBold = TextStyle(
    fontSize = FontSizes.fontSize16,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize24
)

val titleBold = TextStyle(
    fontSize = FontSizes.fontSize14,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize20
)
// Size 12 with line height 24: the line height is double the size, the widest ratio in this
// object.
val displayLarge = TextStyle(
    fontSize = FontSizes.fontSize12,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = FontSizes.fontSize24
)
}
