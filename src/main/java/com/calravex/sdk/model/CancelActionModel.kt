/*
 * Holds the texts and code for one action, whose kind is set by its type field.
 */
package com.calravex.sdk.model

data class CancelActionModel(
    val type: CancelActionModelType,
    val header: String,
    val coloredHeader: String?,
    val body: String,
    val code: String,
    val cta: String,
    val cancelCta: String?,
    val footer: String?,
    val disclaimer: String?
)
