/*
 * Builds a full-width header row for the personal loan views: a drawable chosen by the caller on
 * the left, then a column with a title above a subtitle. The caller supplies the text and the
 * image ID, and the row supplies its own background colour and padding. The whole file is
 * stateless, so it redraws only when these parameters change.
 */
package com.calravex.ui.views.personalloan

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.calravex.R
import com.calravex.ui.components.Heading5Composable
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

/**
 * imageId must be a drawable resource, because painterResource resolves it during composition. The
 * caller's modifier comes first in the row's chain, so the row's own fill, background and padding
 * are applied inside it.
 */
@Composable
fun PLHeaderComposable(
    modifier: Modifier = Modifier,
    titleText: String,
    subtitleText: String,
    @DrawableRes imageId: Int
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.n000_n900))
            .padding(Spacing.spacing8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Left content (e.g., cash lightening and Text List)
        Image(
            painter = painterResource(id = imageId),
            contentDescription = stringResource(R.string.cash_lighting),
            contentScale = ContentScale.FillBounds
        )
        // The Image has no size modifier, so it is laid out at the painter's intrinsic size, and
        // this spacer then separates it from the text.
        Spacer(modifier = Modifier.width(Spacing.spacing2))

        // The Row has no weights, so it measures the image first, and fillMaxWidth lets this
        // column take whatever width remains. Its spacing8 padding adds to the row's own spacing8,
        // so the text is inset by both.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Heading5Composable(text = titleText, textAlign = TextAlign.Start)
            Spacer(modifier = Modifier.height(Spacing.spacing6))
            // The subtitle has no line limit, so long text wraps inside the column's remaining
            // width.
            Text(
                text = subtitleText,
                style = AppTypography.bodyMedium.copy(
                    color = colorResource(R.color.text_primary)
                )
            )
        }
    }
}
