/*
 * Click event for an Apply button. The screen string becomes both the screen name and the Page
 * Name property, and the other properties come from buildClickProperties with the vertical.
 * clickProperties defaults to an "Apply" click.
 */
package app.analytics.events

import app.cashback.ResourceText
import com.calravex.R
import com.calravex.analytics.ClickProperties
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.analytics.OfferTrackingEvent.OfferProperties

class ApplyClickEvent(
    vertical: String,
    screen: String,
    moduleProperties: ModuleProperties? = null,
    offerProperties: OfferProperties? = null,
    clickProperties: ClickProperties? = ClickProperties("Apply")
) : ScreenEvent(
    screenName = ResourceText(screen),
    eventName = ResourceText(R.string.click_apply),
    properties = buildClickProperties(screen, moduleProperties, offerProperties, clickProperties, vertical)
)
