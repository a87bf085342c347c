package app.analytics.events

import com.calravex.analytics.ClickProperties
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.analytics.OfferTrackingEvent.OfferProperties
import com.calravex.util.mapOfNotBlank

/**
 * Standard module click event.
 *
 *  @param clickType: The action taken on element (Click|Tap|Submit)
 *  @param moduleName: The name of the module
 *  @param containerName: The name of the container (module) holding the UI Element
 *  @param vertical: The vertical, eg: home, cc
 *  @param modulePosition: The module position on the screen
 *  @param moduleHeading: The name of the module heading eg "Partners Matching Your Preferences"
 *  @param partner: The partner
 *  @param offerName: The name of the offer
 *  @param productKey: The product key of the offer
 *  @param actionName: The name of the action, eg Apply or Learn More
 *  @param moduleDetail: Free form text with any details related to the UI Element
 *  @param clickTitle: the name of the contextual element, eg name of the CC Offer.
 */
class ModuleClickEvent (clickType: String,
                        private val moduleName: String,
                        containerName: String,
                        vertical: String,
                        private val modulePosition: Int,
                        private val moduleHeading: String? = null,
                        private val offerModulePosition: Int? = null,
                        private val partner: String? = null,
                        private val productKey: String? = null,
                        private val actionName: String? = null,
                        private val offerName: String? = null,
                        private val moduleDetail: String? = null,
                        private val clickTitle: String? = null,
                        private val site: String? = null,
                        private val pageFormFactor: String? = null) :
    ClickEvent2(
        clickType = clickType,
        screenName = containerName,
        vertical = vertical,
        additionalProperties = mapOfNotBlank(
            "Module Name" to moduleName,
            "Module Position" to modulePosition.inc().toString(),
            "Module Heading" to (moduleHeading ?: ""),
            "Offer Module Position" to (offerModulePosition?.inc()?.toString() ?: ""),
            "Offer Name" to (offerName ?: ""),
            "Partner" to (partner ?: ""),
            "Product Key" to (productKey ?: ""),
            "Action Name" to (actionName ?: ""),
            "Module Detail" to (moduleDetail ?: ""),
            "Click Title" to (clickTitle ?: ""),
            "Page Form Factor" to (pageFormFactor ?: ""),
            "Site" to (site ?: "")
        )
    )
{
    // Vertical comes from the offer when it has one and from the module otherwise. moduleIndex is
    // passed as is, so "Module Position" is always present and one-based, e.g. index 0 becomes
    // "1". Without an offer, offerModulePosition is null and that key gets "". moduleDetail,
    // pageFormFactor and site are always null here, so those keys only ever get "". The
    // offer-related keys also get "" when offerProperties is null. clickType comes only from
    // clickProperties.
    constructor(
        containerName: String,
        moduleProperties: ModuleProperties,
        clickProperties: ClickProperties,
        offerProperties: OfferProperties? = null
    ) : this(
        containerName = containerName,
        vertical = offerProperties?.vertical ?: moduleProperties.vertical,
        moduleName = moduleProperties.moduleName,
        modulePosition = moduleProperties.moduleIndex,
        moduleHeading = moduleProperties.moduleHeading,
        offerModulePosition = offerProperties?.offerIndex,
        partner = offerProperties?.partner,
        productKey = offerProperties?.productKey,
        actionName = offerProperties?.actionName,
        offerName = offerProperties?.offerName,
        moduleDetail = null,
        clickTitle = offerProperties?.clickTitle,
        pageFormFactor = null,
        site = null,
        clickType = clickProperties.clickType
    )
}
