/*
 * Holds one page's texts and bullet list; only the last five fields may be null.
 */
package com.calravex.sdk.model

data class CancelSinglePageModel(
    val header: String,
    val body: String,
    val bullets: List<String>,
    val cta: String,
    val footer: String,
    val headerCancelDelete: String?,
    val footerCancelDelete: String?,
    val ctaCancelDelete: String?,
    val footerCancelPending: String?,
    val footerPaymentPastCancelPending: String?
)
