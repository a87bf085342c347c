/*
 * Draws a horizontally centered row with optional prefix text followed by the partner logo, and
 * picks the logo URL by system theme. The row's height is fixed to its intrinsic minimum. The logo
 * fills that height, so it scales to the text line instead of growing unbounded.
 */
package app.ui.partnership

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.partnership.PartnershipBranding
import com.calravex.R
import com.calravex.ui.components.FallbackImage
import com.calravex.ui.theme.Spacing
import com.calravex.ui.theme.AppTypography.labelBold

@Composable
fun PartnershipCoBrand(
    modifier: Modifier = Modifier,
    partnershipBranding: PartnershipBranding,
    fallbackRes: Int? = null
) {
    // In dark theme the dark-mode URL is preferred, and the light-mode one is used when it is
    // null. Light theme always uses the light-mode URL, even when only a dark one is set.
    val logoUrl = if (isSystemInDarkTheme()) {
        partnershipBranding.logoUrlDarkMode ?: partnershipBranding.logoUrlLightMode
    } else {
        partnershipBranding.logoUrlLightMode
    }
    Row(
        modifier = modifier
            .padding(horizontal = Spacing.spacing12)
            .padding(top = Spacing.spacing24, bottom = Spacing.spacing12)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing4, Alignment.CenterHorizontally)
    ) {
        // A null, empty or whitespace-only prefix is skipped entirely. An empty Text would still
        // be a child of the row and get spacedBy's gap before the logo.
        partnershipBranding.prefixText
            .takeUnless { it.isNullOrBlank() }
            ?.let { prefixText ->
                Text(
                    text = prefixText,
                    style = labelBold.copy(
                        color = colorResource(id = R.color.text_primary)
                    )
                )
            }
        FallbackImage(
            modifier = Modifier.fillMaxHeight(),
            contentDescription = partnershipBranding.contentDescription,
            imageUrl = logoUrl,
            placeholderRes = fallbackRes
        )
    }
}
