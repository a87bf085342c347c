/*
 * Bundles an IdProtectionSetupCyberData value with its contact record; neither may be null.
 */
package com.calravex.sdk.model

data class IdProtectionSetupAccount(
    val cyberData: IdProtectionSetupCyberData,
    val contact: IdProtectionSetupAccountContact
)
