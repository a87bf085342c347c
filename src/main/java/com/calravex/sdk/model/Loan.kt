/*
 * Holds one loan record as plain strings and is Serializable; Gson maps merchantLocation to the
 * JSON key city-state-zip.
 */
package com.calravex.sdk.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Loan(
    var date: String = "",
    var amount: String = "",
    var phone: String = "",
    var merchant: String = "",
    @field:SerializedName("city-state-zip") var merchantLocation: String = "",
    var status: String = ""
) : Serializable
