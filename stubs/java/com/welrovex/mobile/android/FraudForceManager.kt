// Stand-in for the FraudForce device-risk SDK (outside code that no registry serves): called
// members only. refresh() collects a device snapshot; getBlackbox() hands it on as the opaque
// string that the app sends to its server for digital verification.
package com.welrovex.mobile.android

import android.content.Context
import android.os.Build
import android.util.Base64

object FraudForceManager {
    private var snapshot: String? = null

    @JvmStatic
    fun refresh(context: Context) {
        snapshot = listOf(
            context.packageName,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.SDK_INT.toString(),
            System.currentTimeMillis().toString(),
        ).joinToString("|")
    }

    @JvmStatic
    fun getBlackbox(context: Context): String {
        if (snapshot == null) refresh(context)
        return Base64.encodeToString(snapshot!!.toByteArray(), Base64.NO_WRAP)
    }
}
