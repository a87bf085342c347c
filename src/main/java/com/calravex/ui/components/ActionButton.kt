/*
 * Draws a filled Material 3 button of fixed height, with optional leading and trailing images
 * around centered text. Its width is either the full width or just wide enough for its content.
 * Each light/dark color pair goes through getColor. A null result falls back to a color resource,
 * except for the border, which is simply left off. One rounded shape, using either the card or the
 * button corner radius, is shared by the button and its border so the two line up.
 */
package com.calravex.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

/**
 * Color parameters come in light/dark pairs. If both are left null, the theme resource is used. A
 * dark value given alone only applies in dark theme.
 */
@Composable
fun CreditFilledButton(
    modifier: Modifier = Modifier,
    text: String,
    leadingIcon: ButtonImage? = null,
    trailingIcon: ButtonImage? = null,
    textStyle: TextStyle = AppTypography.heroBold,
    enabled: Boolean = true,
    cardCorners: Boolean = false,
    horizontalPadding: Dp = Spacing.spacing0,
    fullWidth: Boolean = true,

    containerColorLight: Color? = null,
    containerColorDark: Color? = null,
    disabledContainerColorLight: Color? = null,
    disabledContainerColorDark: Color? = null,
    contentColorLight: Color? = null,
    contentColorDark: Color? = null,
    disabledContentColorLight: Color? = null,
    disabledContentColorDark: Color? = null,
    borderColorLight: Color? = null,
    borderColorDark: Color? = null,

    onClick: () -> Unit
) {

    // Example: if only containerColorDark is set, dark theme uses it. In light theme getColor
    // returns null, so primary_button_bg_color is used.
    val containerColor = getColor(containerColorLight, containerColorDark)
        ?: colorResource(R.color.primary_button_bg_color)

    val disabledContainerColor =
        getColor(disabledContainerColorLight, disabledContainerColorDark)
            ?: colorResource(R.color.disabled_cta_bg)
    // Button picks the disabled pair below instead of these whenever enabled is false.
    val contentColor = getColor(contentColorLight, contentColorDark)
        ?: colorResource(R.color.primary_cta_text)
    val disabledContentColor =
        getColor(disabledContentColorLight, disabledContentColorDark)
            ?: colorResource(R.color.disabled_cta_text)

    // There is no resource fallback here, because a null border means the border modifier is
    // skipped below.
    val border = getColor(borderColorLight, borderColorDark)

    // The shape is reused for the border, so the outline and the fill follow the same corners.
    val shape = RoundedCornerShape(
        dimensionResource(
            if (cardCorners)
                R.dimen.default_card_corner_radius
            else
                R.dimen.default_button_corner_radius
        )
    )

    // The caller's modifier comes first, then the fixed Spacing.spacing46 height, the width mode
    // and the optional 2.dp border.
    val buttonModifier = modifier
        .height(Spacing.spacing46)
        .then(if (fullWidth) Modifier.fillMaxWidth() else Modifier.wrapContentWidth())
        .then(
            if (border != null)
                Modifier.border(2.dp, border, shape)
            else Modifier
        )

    // Only the default elevation is overridden. The other elevation states keep their
    // ButtonDefaults values.
    val buttonElevation = ButtonDefaults
        .buttonElevation(
            defaultElevation = Spacing.spacing0,
        )

    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )

    // Content padding is horizontal only. The leading icon, text and trailing icon are laid out in
    // that order.
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = shape,
        colors = buttonColors,
        elevation = buttonElevation,
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        content = {
            leadingIcon?.let {
                // The icon is tinted from its own tint resource rather than the button's content
                // color, so its color is the same when enabled and disabled.
                Image(
                    painter = painterResource(it.drawable),
                    contentDescription = it.contentDescription,
                    modifier = it.modifier,
                    contentScale = it.contentScale,
                    colorFilter = ColorFilter.tint(colorResource(it.tint))
                )
            }
            Text(
                text = text,
                style = textStyle.copy(textAlign = TextAlign.Center)
            )
            trailingIcon?.let {
                // Drawn the same way as the leading icon, but placed after the text.
                Image(
                    painter = painterResource(it.drawable),
                    contentDescription = it.contentDescription,
                    modifier = it.modifier,
                    contentScale = it.contentScale,
                    colorFilter = ColorFilter.tint(colorResource(it.tint))
                )
            }
        }
    )
}

// Uses the dark color only when one is given and the system is in dark theme.
@Composable
private fun getColor(color: Color? = null, darkColor: Color? = null): Color? {
    // Example: in dark theme with only a light color given, the light color is returned. If both
    // are null it returns null, and the caller's fallback applies.
    return if (darkColor != null && isSystemInDarkTheme()) darkColor else color
}
