/*
 * Builds analytics properties for a credit repair offer; Partner and Product Key are added
 * together, and only when partnerCode is non-empty, while both positions are always added as
 * strings.
 */
package com.calravex.util.extensions

import com.calravex.sdk.model.CreditRepair
import java.util.HashMap

fun CreditRepair.getLexingtonLawAnalyticsProperties(): Map<String, String> {
    return HashMap<String, String>().apply {
        this["Vertical"] = "Credit Repair"

        partnerCode?.takeIf { it.isNotEmpty() }?.run {
            this@apply["Partner"] = this
            this@apply["Product Key"] = "lexington_law"
        }

        this["Offer Module Position"] = this@getLexingtonLawAnalyticsProperties.offerModulePosition.toString()
        this["Module Position"] = this@getLexingtonLawAnalyticsProperties.modulePosition.toString()
    }
}
