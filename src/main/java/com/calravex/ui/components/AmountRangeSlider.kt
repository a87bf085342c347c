/*
 * Shows a dollar amount above a stepped slider whose two ends are labelled with the formatted min
 * and max. The caller owns the amount: each drag is snapped and clamped, then passed to
 * onValueChange. The thumb only moves once the caller passes that new amount back in as amount.
 */
package com.calravex.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.calravex.R
import com.calravex.ui.theme.Spacing
import com.calravex.ui.theme.AppTypography.bodyMedium
import com.calravex.util.toThousandSeparators
import kotlin.math.roundToInt

@Composable
fun AmountRangeSlider(
    modifier: Modifier = Modifier,
    amount: Int,
    min: Int,
    max: Int,
    step: Int,
    onValueChange: (value: Int) -> Unit = {}
) {
    // Counts the stops between the two ends, which is what Slider's steps parameter expects. For
    // min 1000, max 10000 and step 500 this is 9000 / 500 - 1 = 17, giving 19 positions in all. A
    // range no wider than one step falls to 0, which makes the slider continuous. The value is
    // recomputed only when min, max or step change.
    val steps = remember(min, max, step) { ((max - min) / step - 1).coerceAtLeast(0) }

    // Snaps the slider value to the nearest step, kept within [min, max]
    val onValueChangeWrapper: (Float) -> Unit = {
        val snappedToStep = (it / step).roundToInt() * step
        onValueChange(snappedToStep.coerceIn(min, max))
    }
    val colors = SliderDefaults.colors(
        thumbColor = colorResource(id = R.color.N000_N050),
        activeTrackColor = colorResource(R.color.text_primary),
        inactiveTrackColor = colorResource(R.color.N025_N300),
    )

    // The float range the track maps onto; amount is converted to float the same way, so the thumb
    // sits at its true position.
    val valueRange = min.toFloat()..max.toFloat()

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The headline shows the current amount through the dollar_amount string format, with
        // thousands separators applied before formatting.
        Heading5Composable(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.dollar_amount, toThousandSeparators(amount)),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(Spacing.spacing6))
        Box(modifier = Modifier.fillMaxWidth()) {
            // A drag's raw float is snapped to a multiple of step counted from zero, then clamped.
            // With step 500, a drag to 1260 gives 2.52, which rounds to 3, so 1500 reaches
            // onValueChange; a drag below min returns min.
            Slider(
                value = amount.toFloat(),
                onValueChange = onValueChangeWrapper,
                valueRange = valueRange,
                steps = steps,
                colors = colors,
                thumb = { sliderState ->
                    Box(
                        modifier = Modifier
                            .size(Spacing.spacing16)
                            .border(
                                Spacing.spacing1,
                                colorResource(id = R.color.N050_N000),
                                CircleShape
                            )
                            .background(colorResource(R.color.text_primary), CircleShape)
                    )
                },
                track = AmountRangeSliderSingletons.trackLambda
            )
            // The min label is pinned to the box's left edge and pushed down by the top padding,
            // so it sits beneath the track rather than over it.
            Text(
                text = stringResource(R.string.dollar_amount, toThousandSeparators(min)),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = Spacing.spacing6, top = Spacing.spacing40),
                style = bodyMedium.copy(color = colorResource(R.color.text_primary))
            )
            // The max label mirrors the min label at the right edge, with the end padding matching
            // the min label's start inset.
            Text(
                text = stringResource(R.string.dollar_amount, toThousandSeparators(max)),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(top = Spacing.spacing40, end = Spacing.spacing6),
                style = bodyMedium.copy(color = colorResource(R.color.text_primary))
            )
        }
    }
}
