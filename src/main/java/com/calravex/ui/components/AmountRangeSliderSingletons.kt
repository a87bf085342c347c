/*
 * Supplies the thumb and track composables for a Material 3 slider, kept in one object so each
 * lambda is created once and the same instance is reused wherever it is passed. The thumb is a
 * fixed-size bordered image from a drawable. The track is the default Material track with themed
 * active and inactive colors, no stop indicator, no tick marks and no gap around the thumb.
 */
package com.calravex.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.calravex.R
import com.calravex.ui.theme.Spacing

internal object AmountRangeSliderSingletons {
    val thumbLambda: @Composable (SliderState) -> Unit = { thumbContent(it) }
    val trackLambda: @Composable (SliderState) -> Unit = { trackContent(it) }

    @Composable
    private fun thumbContent(sliderState: SliderState) {
        // Box and image use the same size, so the image fills the box; align(Center) on the image
        // takes precedence over the box's TopStart alignment.
        Box(
            modifier = Modifier.size(Spacing.spacing44),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier
                    .size(Spacing.spacing44)
                    .align(Alignment.Center),
                painter = painterResource(R.drawable.seekbar_bordered_thumb_white),
                contentDescription = ""
            )
        }
    }

    @Composable
    private fun trackContent(sliderState: SliderState) {
        // A null stop indicator, the no-op tick drawer and a zero thumb gap leave one continuous
        // bar whose only split is between the active and inactive colors.
        SliderDefaults.Track(
            sliderState = sliderState,
            modifier = Modifier.height(Spacing.spacing4),
            colors = SliderDefaults.colors(
                activeTrackColor = colorResource(R.color.text_primary),
                inactiveTrackColor = colorResource(R.color.N025_N300)
            ),
            drawStopIndicator = null,
            drawTick = NoOpTrackDraw,
            thumbTrackGapSize = Spacing.spacing0
        )
    }

    // Draws no tick marks on the track
    object NoOpTrackDraw : (DrawScope, Offset, Color) -> Unit {
        /**
         * Matches the drawTick signature of DrawScope, position and color; the empty body means
         * tick positions, if any, leave nothing on the track.
         */
        override fun invoke(
            drawScope: DrawScope,
            offset: Offset,
            color: Color,
        ) {

        }
    }
}
