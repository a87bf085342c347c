/*
 * Builds analytics properties for a business loan item; the lender name goes under two keys, and a
 * null sourceModule is passed as an empty string.
 */
package com.calravex.util.extensions

import com.calravex.ui.items.businessloans.BusinessLoanItem
import com.calravex.util.mapOfNotBlank

fun BusinessLoanItem.generateAnalyticsProperties(sourceModule: String? = null): Map<String, String> {
    return mapOfNotBlank(
        "Product Id" to uuid,
        "Partner" to lenderName,
        "Product Key" to lenderProductKey,
        "External Partner" to lenderName,
        "Vertical" to "Business Loan",
        "Module Name" to (sourceModule ?: "")
    )
}
