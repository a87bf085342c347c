/*
 * Holds optional package fields and converts them into the SDK PurchasePackage, replacing any
 * nulls with defaults.
 */
package com.calravex.newarch.domain.model

import com.calravex.sdk.model.PurchasePackage

data class PurchasePackageDetails(
    val product: String? = null,
    val expirationDays: Int? = null,
    val displayName: String? = null,
    val availability: Int? = null,
    val expireDateTime: String? = null,
    val purchaseDateTime: String? = null
) {
    /**
     * Builds a fresh PurchasePackage with apply; the qualified this is needed because bare names
     * inside apply resolve to the target's same-named properties.
     */
    fun toModelPurchasePackage(): PurchasePackage {
        return PurchasePackage().apply {
            // Null numbers become 0 and null strings become empty, so a null expirationDays yields
            // 0.
            availability = this@PurchasePackageDetails.availability ?: 0
            displayName = this@PurchasePackageDetails.displayName ?: ""
            expirationDays = this@PurchasePackageDetails.expirationDays ?: 0
            product = this@PurchasePackageDetails.product ?: ""
            expireDateTime = this@PurchasePackageDetails.expireDateTime ?: ""
            purchaseDateTime = this@PurchasePackageDetails.purchaseDateTime ?: ""
        }
    }
}
