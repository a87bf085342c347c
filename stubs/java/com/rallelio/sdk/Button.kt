// Stand-in for the partner offers SDK's entry point (com.rallelio.sdk.Button; no registry serves
// the SDK). A purchase path is fetched from the SDK's server, which can't be reached here, so
// every fetch answers with no path and an error.
package com.rallelio.sdk

import com.rallelio.sdk.purchasepath.PurchasePath
import com.rallelio.sdk.purchasepath.PurchasePathRequest
import java.io.IOException

object Button {
    private val purchasePaths = PurchasePaths()

    @JvmStatic
    fun purchasePath(): PurchasePaths = purchasePaths

    class PurchasePaths {
        fun fetch(request: PurchasePathRequest, listener: (PurchasePath?, Throwable?) -> Unit) {
            listener(null, IOException("no purchase path service for ${request.url}"))
        }
    }
}
