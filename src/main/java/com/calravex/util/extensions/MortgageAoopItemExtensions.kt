/*
 * Builds the analytics property map for a mortgage offer item. The vertical is fixed to
 * "Mortgage", and container name and position are sent as empty strings.
 */
package com.calravex.util.extensions

import com.calravex.ui.items.mortgageaoop.MortgageAoopItem

fun MortgageAoopItem.generateAnalyticsProperties(): Map<String, String> {
    return mapOf(
            "Product Id" to mortgageId,
            "Partner" to lenderPartnerCode,
            "Product Key" to lenderProductKey,
            "External Partner" to lenderName,
            "Offer Position" to offerPosition,
            "Vertical" to "Mortgage",
            "Container Name" to "",
            "Container Position" to ""
    )
}
