/*
 * Request holding an optional, read-only consent value that defaults to null.
 */
package com.calravex.sdk.model.API

data class ConvertToPaidRequest(
    val consentedTo: String? = null
)
