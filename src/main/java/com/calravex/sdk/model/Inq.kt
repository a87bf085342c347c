/*
 * Serializable record of six strings, all defaulting to empty; Gson maps merchantLocation to the
 * JSON key city-state-zip.
 */
package com.calravex.sdk.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Inq(
    var date: String = "",
    var phone: String = "",
    var merchant: String = "",
    var time: String = "",
    @SerializedName("city-state-zip") var merchantLocation: String = "",
    var reason: String = ""
) : Serializable
