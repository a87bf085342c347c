/*
 * Holds a list of offers plus display strings for them, passing name, type, priority and enabled
 * flag straight to the Module base.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Offer

class OffersModule(
    moduleName: String,
    moduleType: String,
    priority: Int,
    enabled: Boolean,
    val offers: List<Offer>,
    val additionalData: AdditionalData
) : Module(moduleName, moduleType, priority, enabled) {

    /**
     * Every text here is nullable, so any of them may be absent.
     */
    data class AdditionalData(
        val reviewsToolTipText: String?,
        val approvalOddsToolTipText: String?,
        val prepopulateToolTipText: String?,
        val applyNowButtonText: String?,
        val viewMoreDetailsText: String?,
        val accessUptoText: String?,
        val accessUptoToolTip: String?
    )
}
