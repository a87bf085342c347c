package com.calravex.sdk.model

/**
 * Pairs the cyber data with the contact; neither may be null.
 */
internal data class IdProtectionSetupAccount(
    val cyberData: IdProtectionSetupCyberData,
    val contact: IdProtectionSetupAccountContact
)
