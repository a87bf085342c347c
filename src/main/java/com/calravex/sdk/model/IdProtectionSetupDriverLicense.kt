/*
 * Driver licence entry; an empty number counts as no licence protection.
 */
package com.calravex.sdk.model

data class IdProtectionSetupDriverLicense(
    val number: String,
    val state: String = ""
)
