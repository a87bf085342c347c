/*
 * Data class of three strings: title, body and cta, compared field by field.
 */
package com.calravex.sdk.model

data class CB2UnenrolledJustSesameCashModel(
    val title: String,
    val body: String,
    val cta: String
)
