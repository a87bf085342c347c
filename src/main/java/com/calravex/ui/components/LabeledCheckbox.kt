/*
 * Draws a full-width checkbox row with an HTML label, where tapping anywhere on the row flips the
 * value. The public function only sets the background Surface and passes everything to the private
 * content builder. That builder wires one remembered click handler to the whole row, lays out the
 * bare checkbox, a spacer and the label, and forwards link taps from the label to the caller. The
 * checked state is not stored here: the caller owns it and must feed the new value back through
 * checked, or the box will not change.
 */
package com.calravex.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

@Composable
fun LabeledCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    labelText: String,
    backgroundColor: Color = colorResource(R.color.n000_n900),
    checkboxColor: Color = colorResource(R.color.text_link_default),
    textStyle: TextStyle = AppTypography.captionRegular.copy(
        color = colorResource(R.color.text_primary)
    ),
    centerVertically: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit = {},
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = backgroundColor
    ) {
        labeledCheckboxContent(
            onCheckedChange = onCheckedChange,
            checked = checked,
            centerVertically = centerVertically,
            labelText = labelText,
            textStyle = textStyle,
            onLinkClick = onLinkClick,
            checkboxColor = checkboxColor
        )

    }
}

@Composable
private fun labeledCheckboxContent(
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
    centerVertically: Boolean,
    labelText: String,
    textStyle: TextStyle,
    onLinkClick: (String) -> Unit,
    checkboxColor: Color
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on checked so the handler always sends the opposite of the current value; with checked
    // = false a tap calls onCheckedChange(true). Without that key, a stale lambda would keep
    // sending the first value it captured.
    val onClick = remember(onCheckedChange, checked) { { onCheckedChange(!checked) } }
    // Adapts the caller's one-argument link callback to the two-string signature HtmlText expects,
    // passing on only the first argument.
    val onUrlClick = remember(onLinkClick) { { url: String, _: String -> onLinkClick(url) } }

    // Top keeps the box level with the first line when the label wraps onto several lines.
    val verticalAlignment = if (centerVertically) Alignment.CenterVertically else Alignment.Top

    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                role = Role.Checkbox,
                onClick = onClick
            )
            .padding(Spacing.spacing10),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment,
    ) {
        // Drops Material's minimum touch-target size so the checkbox takes only its drawn size;
        // the clickable row already provides the tap area.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            drawCheckbox(
                checked = checked,
                checkboxColor = checkboxColor
            )
        }
        Spacer(modifier = Modifier.width(Spacing.spacing10))
        // weight(1f) gives the label the width left after the box and spacer, so long text wraps
        // instead of pushing the box out of the row.
        HtmlText(
            text = labelText,
            textStyle = textStyle,
            onLinkClick = onUrlClick,
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
        )

    }
}

@Composable
private fun drawCheckbox(
    checked: Boolean,
    checkboxColor: Color
) {
    val colors = CheckboxDefaults.colors(
        checkedColor = checkboxColor,
        checkmarkColor = colorResource(id = R.color.white)
    )

    // The whole row handles clicks, so the checkbox itself has no callback
    Checkbox(
        checked = checked,
        onCheckedChange = null,
        colors = colors
    )
}
