/*
 * Renders a collapsible card with a tappable header and a body that can hold a disclosure,
 * subtitle, tip, action row and rate-entry form. It can be hosted in a ComposeView through
 * setAccordionContent or used directly as AccordionModule. The expanded flag and the typed text
 * live in AccordionModule, so the private sections only draw what they are given and report events
 * back. The caller decides which sections appear through flags and receives taps through optional
 * callbacks.
 */
package com.calravex.ui.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.calravex.R
import com.calravex.ui.components.AdvertiserDisclosureViewWrapper
import com.calravex.ui.components.CreditFilledButton
import com.calravex.ui.components.DefaultOutlinedTextField
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing
import java.util.Locale

/**
 * Calls setContent once, after which the view renders the accordion with these arguments; showEdit
 * defaults to false here, while AccordionModule defaults it to true.
 */
fun ComposeView.setAccordionContent(
    modifier: Modifier,
    title: String,
    subtitle: String,
    tipText: String? = null,
    showTip: Boolean = false,
    showInfo: Boolean = false,
    showAction: Boolean = false,
    actionText: String? = null,
    actionIcon: Int? = null,
    showEdit: Boolean = false,
    showActionState: State<Boolean>? = null,
    onAction: (() -> Unit)? = null,
    onInfo: (() -> Unit)? = null,
    onOffer: (() -> Unit)? = null,
    onExpandedChange: ((Boolean) -> Unit)? = null
) {
    setContent {
        // Reading showActionState.value inside the composition subscribes to it, so a later change
        // to that State recomposes the action row without another setContent call. Null tipText or
        // actionText becomes an empty string, which the blank checks below treat as "hide the
        // section".
        AccordionModule(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            tipText = tipText.orEmpty(),
            showTip = showTip,
            showInfo = showInfo,
            // A given state overrides the plain showAction flag.
            showAction = showActionState?.value ?: showAction,
            actionText = actionText.orEmpty(),
            actionIcon = actionIcon,
            showEdit = showEdit,
            onAction = onAction,
            onInfo = onInfo,
            onOffer = onOffer,
            onExpandedChange = onExpandedChange
        )
    }
}

@Composable
fun AccordionModule(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    tipText: String = "",
    showTip: Boolean = false,
    showInfo: Boolean = false,
    showAction: Boolean = false,
    actionText: String = "",
    actionIcon: Int? = null,
    showEdit: Boolean = true,
    onAction: (() -> Unit)? = null,
    onInfo: (() -> Unit)? = null,
    onOffer: (() -> Unit)? = null,
    onExpandedChange: ((Boolean) -> Unit)? = null
) {
    // Both states are remembered per instance; the card starts collapsed with an empty field.
    // Because text is held here rather than inside the collapsing body, a typed value survives
    // collapsing and re-expanding.
    val expanded = remember { mutableStateOf(false) }
    val text = remember { mutableStateOf("") }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.n000_n900))
            .padding(Spacing.spacing8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Flip first so the callback gets the new value: a collapsed card (false) that
                    // is tapped reports true.
                    expanded.value = !expanded.value
                    onExpandedChange?.invoke(expanded.value)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = AppTypography.heroBold.copy(color = colorResource(R.color.text_primary))
            )
            // The chevron is driven by the same expanded state, so it always matches whether the
            // body is shown.
            Image(
                painter = painterResource(
                    if (expanded.value) {
                        R.drawable.chevron_up
                    } else {
                        R.drawable.chevron_down
                    }
                ),
                contentDescription = stringResource(R.string.toggle_chevron)
            )
        }

        // Everything inside appears only while expanded; the title row and divider stay visible in
        // both states.
        AnimatedVisibility(visible = expanded.value) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The disclosure is aligned to the end of the column, and tapping it calls onInfo
                // if one was given.
                if (showInfo) {
                    Spacer(modifier = Modifier.height(Spacing.spacing8))
                    AdvertiserDisclosureViewWrapper(
                        modifier = Modifier
                            .align(Alignment.End)
                            .clickable { onInfo?.invoke() }
                    )
                }

                Spacer(modifier = Modifier.height(Spacing.spacing8))
                Text(
                    text = subtitle,
                    style = AppTypography.bodyMedium.copy(color = colorResource(R.color.text_primary))
                )

                // A tip needs both the flag and visible text, so showTip = true with tipText "  "
                // still renders nothing.
                if (showTip && tipText.isNotBlank()) {
                    Spacer(modifier = Modifier.height(Spacing.spacing8))
                    TipSection(tipText)
                }

                // Same rule as the tip: showAction alone is not enough without a non-blank label.
                if (showAction && actionText.isNotBlank()) {
                    Spacer(modifier = Modifier.height(Spacing.spacing8))
                    ActionButtonRow(
                        text = actionText,
                        icon = actionIcon,
                        onClick = onAction
                    )
                }

                // Larger top gap than the other sections; the field reads and writes the
                // remembered text state.
                if (showEdit) {
                    Spacer(modifier = Modifier.height(Spacing.spacing12))
                    EditAprSection(
                        value = text.value,
                        onValueChange = { text.value = it },
                        onViewOffer = onOffer
                    )
                }
            }
        }

        // Placed outside the AnimatedVisibility, so the divider separates cards whether or not
        // they are expanded.
        HorizontalDivider(modifier = Modifier.padding(top = Spacing.spacing16))
    }
}

@Composable
private fun TipSection(text: String) {
    // Left column holds the icon with a thin vertical rule under it; right column holds the
    // heading and the tip text.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.art_lightbulb),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(Spacing.spacing4))
            // Fixed-height gray bar, 2 wide by 40 tall in Spacing units, so it does not stretch
            // with longer tip text.
            Box(
                modifier = Modifier
                    .width(Spacing.spacing2)
                    .height(Spacing.spacing40)
                    .background(Color.Gray)
            )
        }
        Spacer(modifier = Modifier.width(Spacing.spacing8))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Locale.ROOT keeps the uppercase heading the same on every device, avoiding
            // locale-specific casing rules such as the Turkish dotted i.
            Text(
                text = stringResource(R.string.notifications_tip).uppercase(Locale.ROOT),
                style = AppTypography.heroBold.copy(color = colorResource(R.color.text_primary))
            )
            Text(
                text = text,
                style = AppTypography.bodyMedium.copy(color = colorResource(R.color.text_primary))
            )
        }
    }
}

@Composable
private fun ActionButtonRow(
    text: String,
    icon: Int?,
    onClick: (() -> Unit)?
) {
    // clip comes before background and clickable so both the fill and the press ripple follow the
    // rounded corners; padding comes after clickable so the padded area is part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Spacing.spacing10))
            .background(colorResource(R.color.n005_n600))
            .clickable { onClick?.invoke() }
            .padding(Spacing.spacing12),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its trailing gap are drawn only when a drawable id is passed; otherwise the
        // label starts at the row's edge.
        icon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(Spacing.spacing24)
            )
            Spacer(modifier = Modifier.width(Spacing.spacing8))
        }
        // The weight lets the label take the remaining width, which pushes the arrow to the far
        // end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = AppTypography.heroBold.copy(color = colorResource(R.color.text_link_default))
        )
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null
        )
    }
}

@Composable
private fun EditAprSection(
    value: String,
    onValueChange: (String) -> Unit,
    onViewOffer: (() -> Unit)?
) {
    // Stateless field: the value comes from the caller and every edit goes back through
    // onValueChange. The keyboard type only asks for a numeric keyboard.
    DefaultOutlinedTextField(
        text = value,
        onTextChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(R.string.notifications_account_now_current_lower_apr_current_apr),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
    Spacer(modifier = Modifier.height(Spacing.spacing20))
    // The button calls onViewOffer with no arguments, and nothing happens when that callback is
    // null.
    CreditFilledButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.view_offer),
        onClick = { onViewOffer?.invoke() }
    )
}
