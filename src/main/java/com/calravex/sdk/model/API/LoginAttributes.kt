/*
 * Holds four required, mutable strings describing the app version, OS and form factor.
 */
package com.calravex.sdk.model.API

data class LoginAttributes(
    var appVersionString: String,
    var osVersion: String,
    var operatingSystem: String,
    var pageFormFactor: String
)
