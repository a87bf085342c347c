/*
 * Renders a promotional card: PromoCardCompose draws a rounded, elevated Card and hands its body
 * to promoCardContent, which stacks a logo, an optional self tooltip, a bullet list, a full-width
 * action button and an optional trailing tooltip. All content comes from one PromoCardState, and
 * the three callbacks are passed through unchanged and called only on clicks, so neither
 * composable keeps state of its own.
 */
package com.calravex.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

/**
 * onSelfTooltipClick defaults to a no-op, so callers that never set selfTooltipText can leave it
 * out.
 */
@Composable
fun PromoCardCompose(
    modifier: Modifier = Modifier,
    promoCardState: PromoCardState,
    onLearnMoreClick: () -> Unit,
    onTooltipClick: () -> Unit,
    onSelfTooltipClick: () -> Unit = {}
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Spacing.spacing16),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.N050_N250)),
        elevation = CardDefaults.cardElevation(defaultElevation = Spacing.spacing4)
    ) {
        // The caller's modifier is applied to the Card only; the content gets a fresh Modifier, so
        // padding or sizing set by the caller never reaches the inner elements.
        promoCardContent(
            modifier = Modifier,
            promoCardState = promoCardState,
            onLearnMoreClick = onLearnMoreClick,
            onSelfTooltipClick = onSelfTooltipClick,
            onTooltipClick = onTooltipClick
        )
    }
}

@Composable
internal fun ColumnScope.promoCardContent(
    modifier: Modifier,
    promoCardState: PromoCardState,
    onLearnMoreClick: () -> Unit,
    onSelfTooltipClick: () -> Unit,
    onTooltipClick: () -> Unit
) {
    // The inner Column ignores the modifier parameter; its 8 dp padding plus the 8 dp spacer below
    // leave 16 dp above the logo.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(Spacing.spacing8))

        // Both the resource id and the URL are forwarded, and either may be null; the placeholder
        // is passed alongside them.
        FallbackImage(
            modifier = modifier.fillMaxWidth(),
            placeholderRes = R.drawable.ic_logo_placeholder,
            imageRes = promoCardState.logoResId,
            imageUrl = promoCardState.logoUrl
        )

        Spacer(modifier = Modifier.height(Spacing.spacing8))

        // Shown only when a string resource id is set, and aligned to the start edge even though
        // the surrounding column centers its children.
        if (promoCardState.selfTooltipText != null) {
            LabeledTooltipIcon(
                modifier = Modifier.align(Alignment.Start),
                state = LabeledTooltipIconState(
                    text = stringResource(promoCardState.selfTooltipText!!),
                    textColor = R.color.text_primary
                ),
                onTooltipClick = { onSelfTooltipClick() }
            )
        }

        Column(
            modifier = Modifier.padding(bottom = Spacing.spacing16),
            horizontalAlignment = Alignment.Start
        ) {
            // Null or empty bullets draw no rows, but the wrapping Column and its 16 dp bottom
            // padding stay, which keeps the gap above the button.
            promoCardState.bullets?.forEach { bullet ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Spacing.spacing4),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "•",
                        style = AppTypography.captionBold
                            .copy(color = colorResource(id = R.color.text_primary)),
                        modifier = Modifier.padding(end = Spacing.spacing8)
                    )
                    Text(
                        text = bullet,
                        style = AppTypography.captionRegular
                            .copy(color = colorResource(id = R.color.text_primary))
                    )
                }
            }
        }

        // buttonText is a string resource id, and the state defaults it to learn_more.
        CreditFilledButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(promoCardState.buttonText),
            onClick = { onLearnMoreClick() }
        )

        Spacer(modifier = Modifier.height(Spacing.spacing6))

        // The trailing tooltip takes the received modifier, which from PromoCardCompose is the
        // plain Modifier, so it stays centered.
        if (promoCardState.tooltipText != null) {
            LabeledTooltipIcon(
                modifier = modifier,
                state = LabeledTooltipIconState(
                    text = stringResource(promoCardState.tooltipText!!),
                    textColor = R.color.text_primary
                ),
                onTooltipClick = { onTooltipClick() }
            )
        }
    }
}
