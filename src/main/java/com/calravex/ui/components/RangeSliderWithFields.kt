/*
 * Lets the user pick an integer range with a two-thumb slider and two numeric text fields for the
 * lower and upper bounds. The caller owns minValue and maxValue and learns of changes through
 * onRangeChanged from the slider and onMinTextChanged or onMaxTextChanged from the fields. The
 * component itself keeps only the raw field text and a per-field error flag. When the caller
 * passes a new bound back in, that field's text is rebuilt from it and its error is cleared. Typed
 * text is checked against valueRange before it is reported; invalid text stays on screen, flagged,
 * and is not passed on.
 */
package com.calravex.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.calravex.R
import com.calravex.ui.theme.ModifierExtensions.keyboardArrowNavigation
import com.calravex.ui.theme.Spacing
import com.calravex.ui.theme.AppTypography.captionRegular
import com.calravex.ui.util.CurrencyVisualTransformation
import kotlin.math.roundToInt

/**
 * Nothing here writes minValue or maxValue, so the thumbs and fields only settle on a new range
 * once the caller recomposes with updated values. steps is handed straight to RangeSlider.
 */
@Composable
fun RangeSliderWithFields(
    modifier: Modifier = Modifier,
    minValue: Int,
    maxValue: Int,
    steps: Int = 0,
    valueRange: IntRange,
    onRangeChanged: (Int, Int) -> Unit,
    onMinTextChanged: (String) -> Unit,
    onMaxTextChanged: (String) -> Unit,
    onMinTextFocused: (Boolean) -> Unit = {},
    onMaxTextFocused: (Boolean) -> Unit = {},
    onMinErrorChange: (Boolean) -> Unit = {},
    onMaxErrorChange: (Boolean) -> Unit = {}
) {
    // With valueRange 0..1000, bounds of 0 and 1000 colour the inactive track primary, so the
    // whole bar looks selected. Bounds of 100 and 1000 switch it to gray_track, setting the chosen
    // span apart.
    val sliderTrackActiveColor = if (minValue != valueRange.first || maxValue != valueRange.last) {
        colorResource(R.color.gray_track)
    } else colorResource(R.color.primary)
    // Both tick colours are transparent, so step marks stay hidden even when steps is above zero.
    val colors: SliderColors = SliderDefaults.colors(
        activeTrackColor =  colorResource(R.color.primary),
        inactiveTickColor = Color.Transparent,
        inactiveTrackColor = sliderTrackActiveColor,
        activeTickColor = Color.Transparent
    )

    // remember has no key, so this text is seeded only on first composition; later syncing from
    // the parameters is left to the LaunchedEffects below.
    var minText by remember { mutableStateOf(minValue.toString()) }
    var maxText by remember { mutableStateOf(maxValue.toString()) }
    // These flags drive isError and the supporting text, and each change is mirrored to the caller
    // through onMinErrorChange or onMaxErrorChange.
    var minError by remember { mutableStateOf(false) }
    var maxError by remember { mutableStateOf(false) }

    // Runs on first composition and on every change of minValue. It replaces whatever the user
    // typed with the value's plain digits and reports the error as cleared.
    LaunchedEffect(minValue) {
        minText = minValue.toString()
        minError = false
        onMinErrorChange(false)
    }
    // Same as the minimum effect, keyed on maxValue.
    LaunchedEffect(maxValue) {
        maxText = maxValue.toString()
        maxError = false
        onMaxErrorChange(false)
    }

    Column(
        modifier = modifier
            .background(colorResource(R.color.n000_n900))
            .keyboardArrowNavigation(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Rounded thumb positions are passed out smallest first. The slider is disabled whenever
        // minValue is above maxValue, for example when they are 600 and 500.
        RangeSlider(
            value = minValue.toFloat()..maxValue.toFloat(),
            onValueChange = { newRange ->
                val roundedMin = newRange.start.roundToInt()
                val roundedMax = newRange.endInclusive.roundToInt()
                onRangeChanged(minOf(roundedMin, roundedMax), maxOf(roundedMax, roundedMin))
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = minValue <= maxValue,
            valueRange = valueRange.first.toFloat()..valueRange.last.toFloat(),
            colors = colors,
            startThumb = {
                SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
            },
            endThumb = {
                SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
            },
            track = { rangeSliderState ->
                SliderDefaults.Track(
                    rangeSliderState = rangeSliderState,
                    modifier = Modifier.height(Spacing.spacing4),
                    colors = colors, drawStopIndicator = null, thumbTrackGapSize = Spacing.spacing0
                )
            },
            steps = steps
        )

        // The two field columns share the width equally because both have weight 1, with the dash
        // separator between them.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Minimum TextField
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The text is stored before validation, so the user always sees their own
                // keystrokes. Non-digits are stripped before parsing, so "1,250" becomes 1250;
                // with valueRange 0..1000 that is flagged and not reported. Empty input, or digits
                // too large for an Int, make toIntOrNull return null and are flagged too. The raw
                // input, not the parsed number, goes to onMinTextChanged. No comparison with the
                // maximum field is made here.
                DefaultOutlinedTextField(
                    text = minText,
                    onTextChange = { newInput ->
                        minText = newInput
                        val newValue = newInput.replace(Regex("[^0-9]"), "").toIntOrNull()
                        if (newValue != null && newValue in valueRange) {
                            // Only this branch calls onMinTextChanged, so the caller never
                            // receives text that parsed outside valueRange.
                            minError = false
                            onMinErrorChange(false)
                            onMinTextChanged(newInput)
                        } else {
                            // minValue is not touched, so the slider keeps its last valid position
                            // while the field shows the error.
                            minError = true
                            onMinErrorChange(true)
                        }
                    },
                    modifier = Modifier.fillMaxWidth().onFocusChanged { onMinTextFocused(it.isFocused) },
                    label = stringResource(R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_success_filter_common_minimum),
                    textStyle = captionRegular.copy(color = colorResource(R.color.text_primary)),
                    visualTransformation = CurrencyVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    isError = minError,
                    supportingText = if (minError) stringResource(R.string.must_be_between_and, valueRange.first, valueRange.last) else null
                )
            }

            // Maximum TextField
            Text(
                " - ",
                modifier = Modifier.padding(horizontal = Spacing.spacing8),
                style = captionRegular.copy(color = colorResource(R.color.text_primary))
            )
            // The maximum field mirrors the minimum field, with its own text, error flag and
            // callbacks.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Validation matches the minimum field: strip to digits, parse, check membership
                // in valueRange, and report the raw text only when it passes. The error message
                // shows valueRange.first and valueRange.last, not the current minimum.
                DefaultOutlinedTextField(
                    text = maxText,
                    onTextChange = { newInput ->
                        maxText = newInput
                        val newValue = newInput.replace(Regex("[^0-9]"), "").toIntOrNull()
                        if (newValue != null && newValue in valueRange) {
                            // Clearing the flag here also removes the supporting text on the next
                            // composition.
                            maxError = false
                            onMaxErrorChange(false)
                            onMaxTextChanged(newInput)
                        } else {
                            // The invalid text stays in maxText, and the caller is told only that
                            // the field is in error.
                            maxError = true
                            onMaxErrorChange(true)
                        }
                    },
                    modifier = Modifier.fillMaxWidth().onFocusChanged { onMaxTextFocused(it.isFocused) },
                    label = stringResource(R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_success_filter_common_maximum),
                    textStyle = captionRegular.copy(color = colorResource(R.color.text_primary)),
                    visualTransformation = CurrencyVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    isError = maxError,
                    supportingText = if (maxError) stringResource(R.string.must_be_between_and, valueRange.first, valueRange.last) else null
                )
            }
        }
    }
}
