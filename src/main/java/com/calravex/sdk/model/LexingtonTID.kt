/*
 * Mutable record of location, tid and phoneNumber, all with defaults.
 */
package com.calravex.sdk.model

data class LexingtonTID (
    var location: String = "",
    var tid: String = "",
    var phoneNumber: String = ""
)
