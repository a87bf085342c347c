/*
 * Supplies two reusable composable lambdas for SelectableOptionsCard: a RowScope button body that
 * shows the update label, and a close icon. Each lambda delegates to a private composable that
 * resolves its string and color resources at composition time.
 */
package com.calravex.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.calravex.R
import com.calravex.ui.theme.AppTypography

/**
 * Composable content used by SelectableOptionsCard
 */
object SelectableOptionsCardComposables {

	/**
	 * Update button composable
	 */
	val updateButtonContent: @Composable RowScope.() -> Unit = {
        UpdateButtonText()
    }

    /**
     * Close icon composable
     */
    val closeIconContent: @Composable () -> Unit = {
        CloseIcon()
    }

    /**
     * Update button text content
     */
    @Composable
    private fun RowScope.UpdateButtonText() {
        // The label copies labelBold and overrides only its color, so its font settings follow the
        // shared typography.
        Text(
            text = stringResource(R.string.update),
            style = AppTypography.labelBold.copy(
                color = colorResource(R.color.text_primary_dark)
            )
        )
    }

    /**
     * Close icon
     */
    @Composable
    private fun CloseIcon() {
        // The content description comes from the close_key string so accessibility services can
        // announce the icon; its tint is read from a color resource.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(R.string.close_key),
            tint = colorResource(R.color.N400_N000)
        )
    }


}
