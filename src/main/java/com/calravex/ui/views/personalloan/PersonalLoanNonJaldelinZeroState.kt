/*
 * Renders a zero-state block for the personal loan screen, with a plain title above a description
 * given as HTML. The description goes through LegacyText, which is handed the optional onClick
 * callback for the links in that markup.
 */
package com.calravex.ui.views.personalloan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.calravex.R
import com.calravex.ui.components.LegacyText
import com.calravex.ui.theme.FontSizes
import com.calravex.ui.theme.Spacing
import com.calravex.ui.theme.AppTypography.captionRegular
import com.calravex.ui.theme.AppTypography.labelRegular

/**
 * When onClick is null it is passed through as null, so LegacyText receives no link handler.
 */
@Composable
fun PersonalLoanNonJaldelinZeroState(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onClick: ((String) -> Unit)? = null
) {
    // The caller's modifier comes first, so the fixed padding of 32 horizontally, 12 on top and 8
    // below is applied inside whatever it sets.
    Column(
        modifier = modifier
            .padding(horizontal = Spacing.spacing32)
            .padding(top = Spacing.spacing12, bottom = Spacing.spacing8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only the description is parsed as HTML; the title is shown as is.
        Text(
            text = title,
            style = captionRegular.copy(
                color = colorResource(R.color.text_primary),
                lineHeight = FontSizes.fontSize28
            )
        )

        // The extra top padding of spacing16 separates the description from the title, on top of
        // the Column's own padding.
        LegacyText(
            modifier = Modifier
                .padding(top = Spacing.spacing16),
            html = description,
            style = labelRegular.copy(
                color = colorResource(R.color.text_primary),
                lineHeight = FontSizes.fontSize18
            ),
            onLinkClick = onClick,
        )
    }

}
