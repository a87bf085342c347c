/*
 * Gson model for an IP address reply, read from the JSON "ip" field.
 */
package com.calravex.sdk.model

import com.google.gson.annotations.SerializedName

data class IpifyIp(
    @SerializedName("ip")
    val ip: String
)
