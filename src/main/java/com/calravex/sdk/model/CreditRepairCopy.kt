package com.calravex.sdk.model

/**
 * The credit repair copy of the client configuration.
 */
class CreditRepairCopy(
    var title: String? = null,
    var description: String? = null
)
