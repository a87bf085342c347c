/*
 * Supplies two composable thumb renderers for a Material 3 range slider, exposed as lambdas that
 * match a thumb slot taking a RangeSliderState. Each lambda forwards the state to a private
 * function that draws a square box of size Spacing.spacing44 holding the bordered thumb drawable
 * tinted with the primary color.
 */
package com.calravex.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.calravex.R
import com.calravex.ui.theme.Spacing

/**
 * The opt-in is required because RangeSliderState belongs to Material 3's experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
object RangeSliderThumbComposables {

    /**
     * Slot-shaped lambda that forwards the slider state to thumbImage.
     */
    val thumbImageLambdaA: @Composable (RangeSliderState) -> Unit = { rangeSliderState ->
        thumbImage(rangeSliderState)
    }

    /**
     * Same slot shape as thumbImageLambdaA, forwarding to thumbImageAlt instead.
     */
    val thumbImageLambdaB: @Composable (RangeSliderState) -> Unit = { rangeSliderState ->
        thumbImageAlt(rangeSliderState)
    }

    @Composable
    @ExperimentalMaterial3Api
    private fun thumbImage(rangeSliderState: RangeSliderState) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .size(Spacing.spacing44)
        ) {
            // ColorFilter.tint recolors the drawable's opaque pixels with R.color.primary, and the
            // empty content description gives screen readers no label.
            Image(
                painter = painterResource(id = R.drawable.seekbar_bordered_thumb_white),
                contentDescription = "",
                modifier = Modifier
                    .size(Spacing.spacing44)
                    .align(Alignment.Center),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.primary))
            )
        }
    }

    @Composable
    @ExperimentalMaterial3Api
    private fun thumbImageAlt(rangeSliderState: RangeSliderState) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .size(Spacing.spacing44)
        ) {
            Image(
                painter = painterResource(id = R.drawable.seekbar_bordered_thumb_white),
                contentDescription = "",
                modifier = Modifier
                    .size(Spacing.spacing44)
                    .align(Alignment.Center),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.primary))
            )
        }
    }
}
