/*
 * Renders a score gauge with three stacked arcs: a full background arc, a tier-coloured arc
 * covering the credit score from a base of 300, and an animated arc that continues from there up
 * to the ring score, with the score change printed in the centre. ScoreProgressCompose turns
 * scores into sweep angles with sweepFor and animates the potential sweep in an Animatable. It
 * then hands everything to ProgressCircle, whose drawBehind calls drawProgressArcs. The
 * Animatable's value is read inside the draw lambda, so each animation frame triggers a redraw
 * without recomposition.
 */
package com.calravex.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

/**
 * Draws a circular arc-based progress indicator with a score label,
 * a colored score tier and an animated potential score arc.
 */
@Composable
@Suppress("LongMethod")
fun ScoreProgressCompose(
    modifier: Modifier = Modifier,
    state: ScoreProgressState
) {
    // Degrees filled by the tier arc; for example, a credit score of 575 gives (275 / 550) * 280 =
    // 140.
    val trackSweep = sweepFor(300, state.creditScore)
    // Sweep from the current score to the ring score; for example, 575 to 685 gives 56 degrees,
    // and a ring score at or below the credit score gives only 0.1.
    val targetPotentialSweep = sweepFor(state.creditScore, state.ringCreditScore)
    // remember keeps this Animatable across recompositions, so it starts from 0 only on first
    // composition and the arc grows in.
    val animatedPotentialSweep = remember { Animatable(0f) }

    // Keyed on the target, so a new target cancels the running animation and animates from the
    // current value.
    LaunchedEffect(targetPotentialSweep) {
        animatedPotentialSweep.animateTo(
            targetPotentialSweep,
            animationSpec = tween(durationMillis = 1000)
        )
    }

    val trackWidth = Spacing.spacing6
    // Stroke widths are given in pixels, so the Dp is converted with the current density.
    val strokeWidthPx = with(LocalDensity.current) { trackWidth.toPx() }

    Column(
        modifier = modifier
            .wrapContentSize()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            // trackStrokeWidth receives the sweep angle trackSweep in degrees, not a width.
            ProgressCircle(
                score = state.scoreChange,
                trackStrokeWidth = trackSweep,
                progressAnimatable = animatedPotentialSweep,
                widthDp = trackWidth,
                strokeWidth = strokeWidthPx,
                color = colorResource(R.color.grey_ring),
                trackColor = colorResource(ScoreRange.fromScore(state.creditScore).colorRes),
                startColor = colorResource(R.color.default_blue_text)
            )
        }
    }
}

@Composable
private fun ProgressCircle(
    score: Int,
    trackStrokeWidth: Float,
    progressAnimatable: Animatable<Float, AnimationVector1D>,
    widthDp: Dp,
    strokeWidth: Float,
    color: Color,
    trackColor: Color,
    startColor: Color
) {
    Box(
        modifier = Modifier
            .size(Spacing.spacing120)
            .padding(widthDp / 2)
            .drawBehind {
                drawProgressArcs(
                    color = color,
                    strokeWidth = strokeWidth,
                    trackColor = trackColor,
                    trackStrokeWidth = trackStrokeWidth,
                    startColor = startColor,
                    progressAnimatable = progressAnimatable,
                    scope = this
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // Shows scoreChange, not creditScore, formatted through the string resource.
        Text(
            text = stringResource(
                R.string.cashredesign_transactionamount_credit,
                score.toString()
            ),
            style = AppTypography.headlineLargeBold.copy(
                color = colorResource(R.color.text_link_default)
            )
        )
    }
}

/**
 * Draws three arcs:
 * background track, fullness (trackColor), and potential progress (startColor).
 */
private fun drawProgressArcs(
    color: Color,
    strokeWidth: Float,
    trackColor: Color,
    trackStrokeWidth: Float,
    startColor: Color,
    progressAnimatable: Animatable<Float, AnimationVector1D>,
    scope: DrawScope
) {
    // Angles run clockwise from 3 o'clock, so the arc spans 130° to 50° and leaves an 80° gap
    // centred at the bottom.
    val startAngle = -230f
    val maxSweep = 280f

    scope.drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = maxSweep,
        useCenter = false,
        style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
    )
    scope.drawArc(
        color = trackColor,
        startAngle = startAngle,
        sweepAngle = trackStrokeWidth,
        useCenter = false,
        style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
    )
    // Starts where the tier arc ends, so the potential arc extends it.
    scope.drawArc(
        color = startColor,
        startAngle = startAngle + trackStrokeWidth,
        sweepAngle = progressAnimatable.value,
        useCenter = false,
        style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
    )
}

/**
 * Maps a score difference onto degrees, with 550 points spanning max. Negative differences count
 * as zero, and the result is never below 0.1. Nothing caps it at max.
 */
private fun sweepFor(
    from: Int,
    to: Int,
    max: Float = 280f
): Float {
    // For example, from = 300 and to = 850 gives (550 / 550) * 280 = 280.
    val value = ((maxOf(0f, (to - from).toFloat()) / 550f) * max)
    return maxOf(0.1f, value)
}
