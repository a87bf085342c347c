/*
 * Holds a purchasable package as received from the network and maps it to the domain
 * PurchasePackageDetails.
 */
package com.calravex.newarch.data.network.model

import com.calravex.newarch.domain.model.PurchasePackageDetails

data class PurchasePackage(
    val product: String,
    val expirationDays: Int,
    val displayName: String,
    val availability: Int,
    val expireDateTime: String,
    val purchaseDateTime: String
) {
    fun toPurchasePackageInfo(): PurchasePackageDetails {
        // Fields pass positionally in declaration order, and both timestamps stay unparsed
        // strings.
        return PurchasePackageDetails(
            product,
            expirationDays,
            displayName,
            availability,
            expireDateTime,
            purchaseDateTime
        )
    }
}
