/*
 * Renders a personal loan offer as an elevated rounded card containing a bold header, one
 * icon-and-text row per bullet entry, and a secondary sub copy line. A call-to-action button
 * appears under the sub copy only when the offer is pre-qualified. Layout and styling come from
 * Spacing, AppTypography and colour resources, and the only behaviour passed in is the button's
 * onClick callback.
 */
package com.calravex.ui.views.personalloan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.calravex.ui.components.CreditFilledButton
import com.calravex.ui.components.TextWithImageComposable
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

/**
 * Defaults of preQualified = false and an empty onClick mean a call that passes neither shows no
 * button.
 */
@Composable
fun PLOffersInfoView(
    modifier: Modifier = Modifier,
    headerText: String,
    subCopyText: String,
    bullets: Map<Int, String>,
    preQualified: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The caller's modifier and this padding come before the card draws its shape and background,
    // so the padding acts as an outer margin. The card is inset by spacing10 on each side and
    // spacing20 above and below.
    Card(modifier = modifier.padding(horizontal = Spacing.spacing10, vertical = Spacing.spacing20)
        .fillMaxWidth(),
        shape = RoundedCornerShape(Spacing.spacing16),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.N000_N400)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = Spacing.spacing4)) {
        Column(
            modifier = Modifier.padding(Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = headerText,
                style = AppTypography.heroBold.copy(
                    color = colorResource(R.color.text_primary)
                )
            )
            Spacer(modifier = Modifier.height(Spacing.spacing16))
            // Each map entry yields one row, in the map's iteration order, with the Int key passed
            // positionally before the text. An empty map draws no rows, but both spacers stay,
            // leaving spacing16 plus spacing8 between the header and the sub copy.
            bullets.forEach { (key, value) ->
                TextWithImageComposable(
                    Modifier.padding(vertical = Spacing.spacing8),
                    key,
                    value,
                    AppTypography.labelRegular.copy(
                        color = colorResource(R.color.text_primary)
                    )
                )
            }

            Spacer(modifier = Modifier.height(Spacing.spacing8))
            Text(
                text = subCopyText,
                style = AppTypography.bodySmall.copy(
                    color = colorResource(R.color.text_secondary)
                )
            )

            // When preQualified is false, onClick is never attached to anything, so it can never
            // be invoked.
            if (preQualified) {
                CreditFilledButton(
                    modifier = Modifier
                        .padding(top = Spacing.spacing32),
                    text = stringResource(R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_prequalify_cta),
                    onClick = onClick,
                )

            }
        }
    }
}
