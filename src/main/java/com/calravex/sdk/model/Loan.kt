package com.calravex.sdk.model

import java.io.Serializable

import ld.c

/**
 * All parameters default to empty strings, so Kotlin also generates a no-argument constructor.
 */
data class Loan(
    var date: String = "",
    var amount: String = "",
    var phone: String = "",
    var merchant: String = "",
    @field:c("city-state-zip") var merchantLocation: String = "",
    var status: String = ""
) : Serializable
