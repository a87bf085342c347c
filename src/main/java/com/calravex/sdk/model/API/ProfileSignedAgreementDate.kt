/*
 * Pairs an integer id with a signedDate kept as a plain string.
 */
package com.calravex.sdk.model.API

data class ProfileSignedAgreementDate(
    val id: Int,
    val signedDate: String,
)
