/*
 * Keeps composable lambdas for the chat screen as fields of one object, so each is created once
 * and every caller shares the same instance. They are a tinted send icon, the chat title text, and
 * a lazy-list row that shows a loading animation.
 */
package com.calravex.ui.ai.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.calravex.R
import com.calravex.ui.components.LoadingAnimations
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

object ChatScreenSingletons {

    /**
     * The tint is read from a color resource inside composition, so it follows the current
     * resource configuration.
     */
    val sendIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Send,
            contentDescription = "Send",
            tint = colorResource(R.color.text_link_default)
        )
    }

    val chatTitleLambda: @Composable () -> Unit = {
        Text(
            text = "AI Chat",
            style = AppTypography.bodyLargeBold.copy(
                color = colorResource(id = R.color.text_primary)
            )
        )
    }

    /**
     * Declared as a LazyItemScope extension so it can be passed directly as the content of a lazy
     * list item.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = Spacing.spacing4),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The dark-theme check runs during composition, so the row switches between the
            // dots_night and dots_light animations when the system theme changes.
            LoadingAnimations(
                modifier = Modifier.size(Spacing.spacing40),
                rawRes = if (isSystemInDarkTheme()) R.raw.dots_night else R.raw.dots_light
            )
        }
    }
}
