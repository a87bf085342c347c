/*
 * Discrepancies credit report tab module whose additionalData defaults to an instance whose flag
 * is null.
 */
package com.calravex.sdk.model.API.personalizationmodule

class DiscrepanciesCreditReportTabModule(module: String,
                                         moduleType: String,
                                         position: Int,
                                         enabled: Boolean,
                                         val additionalData: AdditionalData? = AdditionalData()) :
        Module(module, moduleType, position, enabled) {
    /**
     * The flag defaults to null, so an absent value stays distinguishable from false.
     */
    data class AdditionalData(
            val disputeDashboardIncluded: Boolean? = null
    )
}
