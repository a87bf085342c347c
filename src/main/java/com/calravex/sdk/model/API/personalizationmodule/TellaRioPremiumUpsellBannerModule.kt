package com.calravex.sdk.model.API.personalizationmodule

/**
 * Module representing an upsell banner for the Rent Reporting premium feature.
 */
class TellaRioPremiumUpsellBannerModule(
    moduleName: String,
    moduleType: String,
    position: Int
) : Module(moduleName, moduleType, position)
