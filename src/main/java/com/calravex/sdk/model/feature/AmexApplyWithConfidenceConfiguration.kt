/*
 * Wraps a required list of product key strings as one immutable configuration value.
 */
package com.calravex.sdk.model.feature

data class AmexApplyWithConfidenceConfiguration(
    val productKeys: List<String>,
)
