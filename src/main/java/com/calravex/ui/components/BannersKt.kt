/*
 * Draws a full-width rounded card tinted with the banner's background color, with a header and
 * body text on the left and an optional call-to-action button on the right. When the data carries
 * a module name, it first reports the module as seen through a tracking handler. Button clicks go
 * to the optional onClick callback, so without one the button does nothing.
 */
package com.calravex.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.calravex.R
import com.calravex.tracking.TrackEventHandler
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing
import com.calravex.util.isNotNullOrEmpty

@Composable
fun HeaderBodyBanner(modifier: Modifier = Modifier, bannerData: HeaderBodyBannerData, onClick: (() -> Unit)? = null) {
    // Tracking is set up only when this check passes, so banners without a module name render
    // without reporting anything.
    if (bannerData.moduleName.isNotNullOrEmpty()) {
        // remember has no keys, so the first moduleName and vertical are kept even if bannerData
        // changes. SendSeenModuleIfNeeded runs on every recomposition.
        remember { TrackEventHandler(viewModuleName = bannerData.moduleName, verticalName = bannerData.vertical) }.SendSeenModuleIfNeeded()
    }
    // The padding sits in the modifier chain passed to Surface, so it acts as an outer margin
    // around the colored card rather than as space inside it.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
        shape = RoundedCornerShape(Spacing.spacing4),
        color = colorResource(bannerData.backgroundColor)
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.spacing16),
            verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the text column whatever width the button leaves, so long text wraps
            // instead of pushing the button out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = bannerData.header,
                    style = AppTypography.titleBold.copy(color = colorResource(R.color.text_primary)))
                Text(
                    text = bannerData.body,
                    modifier = Modifier.padding(top = Spacing.spacing4),
                    style = AppTypography.bodyMedium.copy(color = colorResource(R.color.text_primary)))
            }

            // An empty ctaText drops the button entirely, and the text column then spans the whole
            // row.
            if (bannerData.ctaText.isNotEmpty()) {
                CreditFilledButton(
                    text = bannerData.ctaText,
                    modifier = Modifier.padding(start = Spacing.spacing16),
                    enabled = bannerData.ctaEnabled,
                    cardCorners = false,
                    fullWidth = false) { onClick?.invoke() }
            }
        }
    }
}
