/*
 * Device OS details and push token, which Gson serializes as token.
 */
package com.calravex.newarch.data.network.model

import com.google.gson.annotations.SerializedName

data class PushNotification(
    val os: String,
    val osVersion: String,
    @SerializedName("token")
    val fcmToken: String?
)
