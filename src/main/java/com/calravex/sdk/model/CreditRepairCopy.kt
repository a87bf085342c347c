package com.calravex.sdk.model

/**
 * The credit repair copy of the client configuration: the Lexington Law phone numbers by location.
 */
class CreditRepairCopy(
    var lexingtonLaw: LexingtonLawCopy? = null
)
