// Stand-in for the partner offers SDK's purchase path (no registry serves the SDK): starting it
// opens the merchant's page.
package com.rallelio.sdk.purchasepath

import android.content.Context
import android.content.Intent
import android.net.Uri

class PurchasePath(private val url: String) {
    fun start(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
