/*
 * Holds the identifiers the setup extensions count, list and remove; a null field or list counts
 * as nothing enrolled.
 */
package com.calravex.sdk.model

data class IdProtectionSetupCyberData(
    var passport: String? = "",
    var driverLicense: IdProtectionSetupDriverLicense? = IdProtectionSetupDriverLicense(""),
    var emails: MutableList<String>?,
    var medicalNumbers: MutableList<String>?,
    var phones: MutableList<String>?,
    var accounts: MutableList<IdProtectionSetupBankCardAccount>?
)
