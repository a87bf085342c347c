/*
 * Draws a row or column of evenly spaced filled circles behind an otherwise empty box that is
 * sized only by the caller's modifier. The composable captures the density and passes everything
 * to a draw helper. The helper converts the Dp radius, gap and margin to pixels and spaces the
 * dots one diameter plus the gap apart, starting at the leading edge. Gravity then places the line
 * across the box.
 */
package com.calravex.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.calravex.R
import com.calravex.ui.theme.Spacing
import math.MathUtils

@Composable
fun DashedLineWithDots(modifier: Modifier = Modifier, orientation: DashedLineOrientation = DashedLineOrientation.HORIZONTAL, gravity: DashedLineGravity = DashedLineGravity.CENTER, color: Color = colorResource(R.color.N500_N005), radius: Dp = Spacing.spacing2, gap: Dp = Spacing.spacing8, margin: Dp = Spacing.spacing2) {
    val density = LocalDensity.current
    // The Box has no content, so the caller must size it through the modifier; with zero size the
    // dot count is computed from a length of 0.
    Box(modifier = modifier.drawBehind { drawDotsBehind(orientation, gravity, color, radius, gap, margin, density, this) })
}

private fun drawDotsBehind(orientation: DashedLineOrientation, gravity: DashedLineGravity, color: Color, radius: Dp, gap: Dp, margin: Dp, density: Density, scope: DrawScope) {
    scope.drawDots(orientation, gravity, color, radius, gap, margin, scope.size, density)
}

/**
 * Used only for vertical lines, so TOP and BOTTOM fall to the else branch and center the line.
 */
private fun horizontalGravityOffset(gravity: DashedLineGravity, width: Float, margin: Float): Float = when (gravity) {
    DashedLineGravity.START, DashedLineGravity.LEFT   -> margin
    DashedLineGravity.END, DashedLineGravity.RIGHT    -> width - margin
    else                                              -> width / 2
}

/**
 * Used only for horizontal lines, so START, END, LEFT and RIGHT center the line here.
 */
private fun verticalGravityOffset(gravity: DashedLineGravity, height: Float, margin: Float): Float = when (gravity) {
    DashedLineGravity.TOP    -> margin
    DashedLineGravity.BOTTOM -> height - margin
    else                     -> height / 2
}

private fun DrawScope.drawDots(orientation: DashedLineOrientation, gravity: DashedLineGravity, color: Color, radiusDp: Dp, gapDp: Dp, marginDp: Dp, size: Size, density: Density) {
    val radius = with(density) { radiusDp.toPx() }
    val gap = with(density) { gapDp.toPx() }
    val margin = with(density) { marginDp.toPx() }
    // Distance between the starts of two neighbouring dots: one diameter plus the gap.
    val spacing = radius * 2 + gap

    when (orientation) {
        DashedLineOrientation.HORIZONTAL -> {
            // Example: width 100px, radius 2px and gap 8px give a spacing of 12 and 100 / 12 + 1 ≈
            // 9.33, which dotCount turns into the number of dots; the centers then fall at x = 2,
            // 14, 26 and so on.
            val count = MathUtils.dotCount((size.width / spacing) + 1)
            val y = verticalGravityOffset(gravity, size.height, margin)
            var x = 0f
            repeat(count) {
                // Offsetting by the radius puts the first dot's edge at x = 0; the margin applies
                // only across the line, never at its ends.
                drawCircle(color, radius, Offset(x + radius, y))
                x += spacing
            }
        }
        DashedLineOrientation.VERTICAL -> {
            val count = MathUtils.dotCount((size.height / spacing) + 1)
            val x = horizontalGravityOffset(gravity, size.width, margin)
            var y = 0f
            repeat(count) {
                drawCircle(color, radius, Offset(x, y + radius))
                y += spacing
            }
        }
    }
}
