/*
 * Records a tooltip click as an analytics event, then, through the injected executeIf callback,
 * asks a tooltip view to show the text built from the tooltip info, client configuration and
 * string provider.
 */
package com.calravex.ui.presenters.overview

import app.analytics.events.ClickEvent2
import analytics.AnalyticsComposer
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import providers.StringProvider

/**
 * Tracks analytics on tooltip click and forwards the tooltip text to
 * [TooltipView.setTooltipHtml].
 */
class DefaultTooltipDelegate(
    private val analyticsComposer: AnalyticsComposer,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val stringProvider: StringProvider,
    private val executeIf: ((TooltipView) -> Unit) -> Unit
) {

    fun onTooltipClick(
        tooltipInfo: TooltipInfo,
        moduleName: String,
        moduleHeading: String?,
        pageName: String
    ) {
        // Tracking runs before the view step and does not depend on it; a null module heading is
        // sent as an empty string.
        analyticsComposer.track(
            ClickEvent2(
                "Tooltip",
                pageName,
                mapOf(
                    "Tooltip" to tooltipInfo.analytics,
                    "Module Name" to moduleName,
                    "Module Heading" to (moduleHeading ?: "")
                ),
                "Not Applicable"
            )
        )

        // executeIf decides whether and when the view lambda runs, so the tooltip text is only
        // built if the lambda is invoked.
        executeIf { view ->
            view.setTooltipHtml(
                tooltipInfo.getTooltipText(
                    clientConfigurationManager,
                    stringProvider
                )
            )
        }
    }
}
