/*
 * Renders a self-loan summary card from a SelfLoanStateItem. SelfLoanCompose draws the elevated,
 * rounded Card and hands the state and three click callbacks to cardContent, which stacks a title,
 * subtitle, tab row, tooltip row and promo card. The tab row passes an Int index to
 * scoreProgressContent, which picks either the one-month or the six-month score progress state to
 * display. The only state held here is that remembered pick.
 */
package com.calravex.ui.views.personalloan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.calravex.R
import com.calravex.ui.components.LabeledTooltipIcon
import com.calravex.ui.components.LabeledTooltipIconState
import com.calravex.ui.components.GenericSecondaryTabRow
import com.calravex.ui.components.PromoCardCompose
import com.calravex.ui.components.ScoreProgressCompose
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

/**
 * The callers supply the whole state, and the three callbacks are only forwarded to child
 * components, never invoked in this file.
 */
@Composable
fun SelfLoanCompose(
    modifier: Modifier = Modifier,
    state: SelfLoanStateItem,
    onScoreTooltipClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    onTooltipClick: () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing16),
        shape = RoundedCornerShape(Spacing.spacing16),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.N000_N350),
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = Spacing.spacing4),
    ) {
        // cardContent has no receiver, so the Material3 Card's column layout places its top-level
        // children, stacking the header column, tooltip column, promo card and spacers vertically.
        cardContent(
            modifier,
            state,
            onScoreTooltipClick,
            onLearnMoreClick,
            onTooltipClick,
        )
    }
}

@Composable
private fun cardContent(
    modifier: Modifier,
    state: SelfLoanStateItem,
    onScoreTooltipClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    onTooltipClick: () -> Unit,
) {
    // The header block holds the title, subtitle and tab-driven score progress, padded 16 on every
    // side inside the card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.title,
            style = AppTypography.labelBold.copy(
                color = colorResource(id = R.color.text_primary),
            ),
        )
        Spacer(modifier = Modifier.height(Spacing.spacing4))
        // Subtitle
        Text(
            text = state.subtitle,
            style = AppTypography.captionRegular.copy(
                color = colorResource(id = R.color.text_primary),
            ),
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))

        // The trailing lambda receives an Int from the tab row, which is forwarded unchanged as
        // scoreTab.
        GenericSecondaryTabRow(
            genericSecondaryTabRowState = state.genericSecondaryTabRowState,
            modifier = modifier,
        ) {
            scoreProgressContent(
                modifier,
                state,
                it,
            )
        }
    }

    // The tooltip label is centered horizontally and tapping it fires onTooltipClick. The promo
    // card's own tooltip is wired to onScoreTooltipClick instead.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // tooltip row
        LabeledTooltipIcon(
            modifier,
            LabeledTooltipIconState(
                text = state.tooltipText,
                textStyle = AppTypography.captionBold,
                textColor = R.color.text_primary,
                iconTint = R.color.text_primary,
            ),
            onTooltipClick,
        )
    }

    Spacer(modifier = Modifier.height(Spacing.spacing10))

    // promo card
    PromoCardCompose(
        modifier = modifier
            .padding(
                start = Spacing.spacing16,
                end = Spacing.spacing16,
            ),
        promoCardState = state.promoCardState,
        onLearnMoreClick = onLearnMoreClick,
        onTooltipClick = onScoreTooltipClick,
    )

    // This leaves a bottom gap of 20 after the promo card.
    Spacer(modifier = Modifier.height(Spacing.spacing20))
}

/**
 * Shows the score progress matching the tab index handed down by the tab row.
 */
@Composable
private fun scoreProgressContent(
    modifier: Modifier,
    state: SelfLoanStateItem,
    scoreTab: Int,
) {
    // The chosen state is cached with scoreTab as the only key, so the pick is recomputed whenever
    // the tab index changes.
    val scoreProgressState = remember(scoreTab) {
        // Only index 0 maps to the one-month state. Any other value, for example 1 or an
        // unexpected 2, selects the six-month state.
        if (scoreTab == 0) {
            state.oneMonthScoreProgressState
        } else {
            state.sixMonthScoreProgressState
        }
    }
    // This puts 20 of space between the tab row and the progress display.
    Spacer(modifier = Modifier.height(Spacing.spacing20))
    ScoreProgressCompose(
        modifier = modifier,
        state = scoreProgressState,
    )
}
