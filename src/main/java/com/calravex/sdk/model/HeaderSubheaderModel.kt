/*
 * Pairs a header with a subheader, and either one may be null.
 */
package com.calravex.sdk.model

data class HeaderSubheaderModel(
    val header: String?,
    val subheader: String?,
)
