package com.calravex.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

/**
 * progressColor is required even when content is given, though it is then never read. padding
 * is used around the column, under the title and under the indicator. titleColor colours the
 * title (the primary text colour unless given).
 */
@Composable
fun LoadingScreen(
    title: String,
    description: String?,
    content: (@Composable () -> Unit)? = null,
    progressColor: Int,
    titleColor: Int = R.color.text_primary,
    progressSize: Dp = Spacing.spacing84,
    strokeWidth: Dp = Spacing.spacing4,
    trackColor: Color = Color.Transparent,
    padding: Dp = Spacing.spacing16
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(padding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            style = AppTypography.headlineBold.copy(
                color = colorResource(titleColor)
            ),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(bottom = padding)
        )

        // Custom content replaces the default progress indicator when given
        if (content != null) {
            content()
        } else {
            // Padding comes after size, so the bottom gap is taken out of progressSize rather than
            // added below the indicator.
            CircularProgressIndicator(
                color = colorResource(progressColor),
                strokeWidth = strokeWidth,
                trackColor = trackColor,
                modifier = Modifier
                    .size(progressSize)
                    .padding(bottom = padding)
            )
        }

        // A null description drops the spacer as well, so no trailing gap is left.
        if (description != null) {
            Spacer(Modifier.height(Spacing.spacing20))
            Text(
                text = description,
                style = AppTypography.labelRegular.copy(
                    color = colorResource(R.color.text_primary)
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}
