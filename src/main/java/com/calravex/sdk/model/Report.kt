/*
 * Wraps an optional Inquiry, null by default, in a Serializable data class.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class Report(
    var inquiry: Inquiry? = null
) : Serializable
