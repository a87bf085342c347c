/*
 * Mutable receipt fields, each defaulting to empty so instances can be filled incrementally.
 */
package com.calravex.sdk.model.API

import org.json.JSONObject

data class PurchaseReceiptRequest(
    var orderType: String = "",
    var orderStatus: String = "",
    var purchaseState: String = "",
    var purchaseDate: String = "",
    var client: String = "",
    var orderId: String = "",
    var purchaseReceipt: JSONObject = JSONObject(),
    var creditReportBundleOfferType: String = "",
    var productType: String = "",
    var purchasePlatform: String = ""
)
