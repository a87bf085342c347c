/*
 * Holds a user's name, address and card details as strings, each defaulting to empty so any field
 * can be left out.
 */
package com.calravex.sdk.model

data class UserBillingInfo(
    val firstName: String = "",
    val lastName: String = "",
    val address: String = "",
    val city: String = "",
    val state: String = "",
    val zip: String = "",
    val country: String = "",
    val cardType: String = "",
    val cardExpirationYear: String = "",
    val cardExpirationMonth: String = "",
    val cardNumberFirst6Digits: String = "",
    val cardNumberLast4Digits: String = ""
)
