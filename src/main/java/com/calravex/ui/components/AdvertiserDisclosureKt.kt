/*
 * Embeds the view-based AdvertiserDisclosureView in Compose. A factory, remembered per
 * LocalContext, builds the view, pads it horizontally and configures it with two concatenated
 * strings. AndroidView then hosts the view with no update step.
 */
package com.calravex.ui.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.calravex.R
import com.calravex.ui.views.AdvertiserDisclosureView

/**
 * A composable wrapper for AdvertiserDisclosureView
 */
@Composable
fun AdvertiserDisclosureViewWrapper(
    modifier: Modifier = Modifier
) {
    // The factory below captures this context and builds the view from it rather than from its own
    // ctx argument.
    val context = LocalContext.current
    
    // Create the factory once per context and cache it
    val factory = remember(context) {
        { ctx: Context ->
            AdvertiserDisclosureView(context).apply {
                // Set horizontal padding
				val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_2s)
                // Only the left and right sides get the spacing_2s dimension; top and bottom
                // padding are set to 0.
                setPadding(horizontalPadding, 0, horizontalPadding, 0)

                // Configure the advertiser disclosure view
                configure(
                    true,
                    context.getString(R.string.debt_calculator_advertiser_disclosure_label)
						+ context.getString(R.string.advertiser_disclosure)
                )
            }
        }
    }
    
    // No update lambda is passed, so configure runs only when the factory builds the view.
    AndroidView(
        factory = factory,
        modifier = modifier
    )
}
