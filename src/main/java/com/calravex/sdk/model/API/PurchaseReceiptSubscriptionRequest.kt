/*
 * Groups order, product and plan strings with a Gson JsonObject receipt; each field defaults to
 * empty and stays mutable, so it can be built bare and filled later.
 */
package com.calravex.sdk.model.API

import com.google.gson.JsonObject

data class PurchaseReceiptSubscriptionRequest(
    var orderType: String = "",
    var orderStatus: String = "",
    var product: String = "",
    var purchaseState: String = "",
    var purchaseDate: String = "",
    var client: String = "",
    var orderId: String = "",
    var purchaseReceipt: JsonObject = JsonObject(),
    var productType: String = "",
    var purchasePlatform: String = "",
    var subscriptionPlan: String = ""
)
