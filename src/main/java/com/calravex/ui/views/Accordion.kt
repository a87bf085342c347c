package com.calravex.ui.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import com.calravex.R
import com.calravex.ui.components.ButtonImage
import com.calravex.ui.components.CreditFilledButton
import com.calravex.ui.components.ExpandableSectionState
import com.calravex.ui.components.renderExpandableSection
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

/**
 * Shows an accordion in this ComposeView: the title opens and closes a section holding the
 * subtitle, the tip when [hasTip], the advertiser disclosure when [showAdvertiserDisclosure] and
 * the button when [hasButton].
 */
fun ComposeView.bindAccordion(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    tipText: String,
    hasTip: Boolean,
    showAdvertiserDisclosure: Boolean,
    hasButton: Boolean,
    buttonText: String,
    @DrawableRes buttonIconRes: Int?,
    onButtonClick: (() -> Unit)?,
    onAdvertiserDisclosureTapped: (() -> Unit)?,
) {
    // setContent replaces whatever this view showed before, so binding the same view again swaps
    // in the new accordion.
    setContent {
        // The icon, its tint, the title colour and the title style are fixed here; only the title
        // and the subtitle come from the caller.
        renderExpandableSection(
            modifier = modifier,
            initialState = ExpandableSectionState(
                description = subtitle,
                iconRes = R.drawable.icon_arrow_right,
                iconTint = R.color.text_link_default,
                title = title,
                titleColor = R.color.text_primary,
                titleStyle = AppTypography.captionBold,
                items = listOf(Unit),
            ),
        ) {
            Column {
                // The rows follow a fixed order: tip, disclosure, then button. Flags rather than
                // nulls pick the rows, so tipText and buttonText are passed even when their rows
                // are left out.
                if (hasTip) {
                    Text(
                        text = tipText,
                        modifier = Modifier.padding(bottom = Spacing.spacing8),
                        style = AppTypography.bodyMedium.copy(color = colorResource(R.color.text_primary)),
                    )
                }
                if (showAdvertiserDisclosure) {
                    // The factory builds the classic disclosure view once, and its click callback
                    // calls onAdvertiserDisclosureTapped; a null callback makes the tap do
                    // nothing.
                    AndroidView(factory = { context ->
                        AdvertiserDisclosureView(context).apply {
                            setClickCallback { onAdvertiserDisclosureTapped?.invoke() }
                        }
                    })
                }
                if (hasButton) {
                    // leadingIcon stays null when buttonIconRes is null, and a null onButtonClick
                    // turns the click into a no-op.
                    CreditFilledButton(
                        text = buttonText,
                        leadingIcon = buttonIconRes?.let { ButtonImage(drawable = it) },
                        onClick = { onButtonClick?.invoke() },
                    )
                }
            }
        }
    }
}
