/*
 * Setup payload; phoneNumber and email are transient, so a Gson round trip skips them.
 */
package com.calravex.sdk.model

data class IdProtectionSetupModel(
    val account: IdProtectionSetupAccount,
    @Transient var phoneNumber: String,
    @Transient var email: String
)
