/*
 * Requires a header and subtitle; the bullet and disclaimer lists default to empty.
 */
package com.calravex.sdk.model

data class LorsaLinNotEnrolledCashTabModel(
    val header: String,
    val subtitle: String,
    val bulletArray: List<String> = listOf(),
    val disclaimerArray: List<LorsaLinDisclaimerModel> = listOf(),
)
