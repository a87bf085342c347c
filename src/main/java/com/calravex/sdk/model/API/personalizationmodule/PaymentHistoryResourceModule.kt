/*
 * Describes a payment history resource module whose only extra data is a count of collection
 * accounts.
 */
package com.calravex.sdk.model.API.personalizationmodule

class PaymentHistoryResourceModule(
    module: String,
    moduleType: String,
    priority: Int,
    isVisible: Boolean,
    val additionalData: AdditionalData,
) : Module(module, moduleType, priority, isVisible) {

    data class AdditionalData(
        val numberOfCollectionAccounts: Int,
    )
}
