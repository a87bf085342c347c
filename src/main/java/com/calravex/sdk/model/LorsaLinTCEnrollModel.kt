/*
 * Holds a required header and subtitle, both non-null with no defaults.
 */
package com.calravex.sdk.model

data class LorsaLinTCEnrollModel(
    val header: String,
    val subtitle: String,
)
