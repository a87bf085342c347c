/*
 * Holds billing user details; only primaryAddress has no default.
 */
package com.calravex.sdk.model

data class BillingUserInfoModel (
    val firstName: String = "",
    val lastName: String = "",
    val zip: String = "",
    val isPremium: Boolean = false,
    val primaryAddress: Address
)
