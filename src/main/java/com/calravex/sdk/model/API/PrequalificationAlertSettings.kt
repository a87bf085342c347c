/*
 * Holds one integer optOut; as a var, it can change after construction.
 */
package com.calravex.sdk.model.API

data class PrequalificationAlertSettings(
    var optOut: Int,
)
