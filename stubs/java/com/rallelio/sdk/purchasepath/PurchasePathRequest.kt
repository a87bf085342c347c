// Stand-in for the partner offers SDK's purchase path request (no registry serves the SDK): the
// merchant URL and the offer to apply.
package com.rallelio.sdk.purchasepath

class PurchasePathRequest(val url: String?) {
    var offerId: String? = null
}
