/*
 * Holds optional contact details; both fields default to null when omitted.
 */
package com.calravex.newarch.data.network.model

data class AccountInfo(
    val email: String? = null,
    val phoneNumber: String? = null
)
