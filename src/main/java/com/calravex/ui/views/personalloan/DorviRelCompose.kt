/*
 * Draws a card that stacks a title, a subtitle, an expandable section, a tabbed score projection,
 * a centred tooltip label and a promo card from one DorviRelStateItem. The composable holds no
 * state of its own. All content comes from the state item, and each click is forwarded to one of
 * the three callbacks. The tab row supplies the index of the tab to draw, and that index decides
 * whether the one-month or six-month projection is shown.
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
import com.calravex.ui.components.GenericSecondaryTabRow
import com.calravex.ui.components.LabeledTooltipIcon
import com.calravex.ui.components.LabeledTooltipIconState
import com.calravex.ui.components.ScoreProgressCompose
import com.calravex.ui.components.PromoCardCompose
import com.calravex.ui.components.renderExpandableSection
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.ModifierExtensions
import com.calravex.ui.theme.Spacing

/**
 * Callbacks are passed on unchanged: onTooltipClick goes to the centred tooltip label, while
 * onLearnMoreClick and onScoreTooltipClick both go to the promo card, not to the score section.
 */
@Composable
fun DorviRelCompose(
    modifier: Modifier = Modifier,
    state: DorviRelStateItem,
    onScoreTooltipClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    onTooltipClick: () -> Unit
) {
    // Card content lays out its children vertically, so the order of the blocks below is their
    // on-screen order. keyboardArrowNavigation is called inside with(ModifierExtensions), the
    // scope that provides it, and the outer padding is chained after that block.
    Card(
        modifier = with(ModifierExtensions) {
            modifier
                .fillMaxWidth()
                .keyboardArrowNavigation()
        }
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing16),
        shape = RoundedCornerShape(Spacing.spacing16),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(
                id = R.color.N000_N350,
            )
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = Spacing.spacing4,
        ),
    ) {
        // The caller's modifier is applied again here, so whatever it sets combines with this
        // inner padding.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // TextStyle.copy takes color as its first parameter, so this keeps the typography and
            // only swaps in the primary text colour.
            Text(
                text = state.title,
                style = AppTypography.labelBold.copy(colorResource(R.color.text_primary))
            )
            Spacer(modifier = Modifier.height(Spacing.spacing4))
            Text(
                text = state.subtitle,
                style = AppTypography.captionRegular.copy(colorResource(R.color.text_primary))
            )
            Spacer(modifier = Modifier.height(Spacing.spacing16))
            renderExpandableSection(
                modifier,
                state.expandableSectionState
            ) {
            }
            // The trailing lambda receives a tab index and draws only that tab's content: a spacer
            // followed by one score progress view.
            GenericSecondaryTabRow(
                modifier,
                state.genericSecondaryTabRowState
            ) { index ->
                // The first tab shows the one-month projection, the other one the six-month projection
                val scoreProgressState = remember(
                    index,
                    state.oneMonthScoreProgressState,
                    state.sixMonthScoreProgressState
                ) {
                    // This is recomputed when the selected tab index or either projection changes.
                    // Any index other than 0 falls back to the six-month state.
                    if (index == 0) state.oneMonthScoreProgressState else state.sixMonthScoreProgressState
                }
                Spacer(modifier = Modifier.height(Spacing.spacing20))
                ScoreProgressCompose(
                    modifier,
                    scoreProgressState
                )
            }
        }
        // This second column sits below the tab content and centres only the tooltip label
        // horizontally.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both colour arguments receive the same resource, so the label and its icon share the
            // primary text colour.
            LabeledTooltipIcon(
                modifier,
                LabeledTooltipIconState(
                    state.tooltipText,
                    AppTypography.captionBold,
                    R.color.text_primary,
                    R.color.text_primary
                ),
                onTooltipClick
            )
        }
        Spacer(modifier = Modifier.height(Spacing.spacing10))
        // Start and end padding of spacing16 are added on top of the caller's modifier, which
        // matches the horizontal inset of the content column above.
        PromoCardCompose(
            modifier.padding(
                start = Spacing.spacing16,
                end = Spacing.spacing16
            ),
            state.promoCardState,
            onLearnMoreClick,
            onScoreTooltipClick
        )
        Spacer(modifier = Modifier.height(Spacing.spacing20))
    }

}
