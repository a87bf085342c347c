/*
 * Wraps a single mutable status string, which is empty by default.
 */
package com.calravex.sdk.model

class ValidateDataResponse(
    var status: String = "",
)
