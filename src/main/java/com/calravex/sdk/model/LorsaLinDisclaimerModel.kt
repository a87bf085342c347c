/*
 * Holds required disclaimer text plus link fields that default to empty, not null.
 */
package com.calravex.sdk.model

data class LorsaLinDisclaimerModel(
    val text: String,
    val disclaimerLink: String? = "",
    val disclaimerText: String? = "",
)
