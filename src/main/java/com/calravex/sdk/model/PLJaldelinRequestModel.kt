/*
 * Holds the inputs of a loan request in mutable fields with empty or zero defaults. An instance
 * can be built blank and filled in, and Serializable lets it be carried whole.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class PLJaldelinRequestModel(
    var amount: Int = 0,
    var incomeType: String = "",
    var partner: String = "",
    var purpose: String = "",
    var residenceType: String = "",
    var street: String = "",
    var unit: String? = "",
    var city: String = "",
    var state: String = "",
    var zip: String = "",
    var income: Int = 0,
    var contactPhoneNumber: String = "",
    var consentText: String? = null,
    var qsecc: Boolean = false

) : Serializable
