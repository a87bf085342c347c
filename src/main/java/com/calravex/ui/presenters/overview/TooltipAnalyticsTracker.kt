/*
 * Tracks a tooltip tap with its analytics label and module details, then passes the text resolved
 * from TooltipInfo to a message callback through executeIf. The text is resolved using the client
 * configuration and string provider.
 */
package com.calravex.ui.presenters.overview

import analytics.AnalyticsComposer
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import app.analytics.events.ClickEvent2
import providers.StringProvider

class TooltipAnalyticsTracker(
  private val analyticsComposer: AnalyticsComposer,
  private val clientConfigurationManager: ClientConfigurationManager,
  private val stringProvider: StringProvider,
  private val executeIf: ((MessageCallback) -> Unit) -> Unit
) {

  fun showTooltip(
    tooltipInfo: TooltipInfo,
    moduleName: String,
    moduleHeading: String?,
    pageName: String
  ) {
    val analytic = "Tooltip" to tooltipInfo.analytics
    val analyticParams = mapOf(
      analytic,
      "Module Name" to moduleName,
      "Module Heading" to (moduleHeading ?: "")
    )
    // Tracking always happens before executeIf, even if the callback is never invoked.
    analyticsComposer.track(ClickEvent2("Tooltip", pageName, analyticParams, "Not Applicable"))
    executeIf { it.setTooltipText(tooltipInfo) }
  }

  /**
   * The text is resolved only when executeIf runs the lambda, not when the tap is tracked.
   */
  private fun MessageCallback.setTooltipText(info: TooltipInfo) {
    onMessage(info.getTooltipText(clientConfigurationManager, stringProvider))
  }
}
