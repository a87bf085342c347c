package com.calravex.sdk.model

/**
 * A user as the user service returns it.
 */
class CSUser(
    var id: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null
)
