/*
 * Immutable emoji and text pair; both default to empty strings when omitted.
 */
package com.calravex.sdk.model

data class DirectDepositFeatureBulletItem(
    val emoji: String = "",
    val text: String = ""
)
