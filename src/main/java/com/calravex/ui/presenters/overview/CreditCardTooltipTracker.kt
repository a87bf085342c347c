/*
 * Reports a credit card tooltip tap to analytics and then shows that card's tooltip text,
 * formatted as an HTML bullet list, through a message callback supplied by getTooltip. Tracking
 * happens first, and the text is delivered only if getTooltip runs the lambda it receives.
 */
package com.calravex.ui.presenters.overview

import analytics.AnalyticsComposer
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.util.extensions.toHtmlBulletList
import app.analytics.events.ClickEvent2

class CreditCardTooltipTracker(
  private val analyticsComposer: AnalyticsComposer,
  private val getTooltip: ((MessageCallback) -> Unit) -> Unit,
  private val getLegacyCCViewController: ((Any?) -> Unit) -> Unit,
  private val getDisplayLinkViewController: ((Any?) -> Unit) -> Unit,
  private val fallbackViewController: (((Any?) -> Unit) -> Unit)?
) {

  fun trackCreditCardTooltip(
    creditCardDetailInfo: CreditCardDetailInfo,
    creditCard: CreditCard,
    moduleName: String,
    moduleHeading: String?,
    pageName: String
  ) {
    // Returns before any event is tracked when the detail info has no tooltip lambda or the lambda
    // yields null, so cards without tooltip text produce no analytics.
    val text = creditCardDetailInfo.getTooltipText?.invoke(creditCard) ?: return
    val analytic = "Tooltip" to creditCardDetailInfo.analyticsTooltipType
    val analyticParams = mapOf(
      analytic,
      "Module Name" to moduleName,
      "Module Heading" to (moduleHeading ?: "")
    )
    analyticsComposer.track(ClickEvent2("Tooltip", pageName, analyticParams, "Not Applicable"))
    // The formatting runs inside the lambda handed to getTooltip, so the text reaches the callback
    // only if and when getTooltip invokes it.
    getTooltip { it.setTooltipText(text) }
  }

  private fun MessageCallback.setTooltipText(text: String) {
    // 124 is "|"
    onMessage(text.toHtmlBulletList(124.toChar()))
  }
}
