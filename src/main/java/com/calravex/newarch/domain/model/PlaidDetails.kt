/*
 * Holds two nullable flags, each defaulting to null when omitted.
 */
package com.calravex.newarch.domain.model

data class PlaidDetails(
    val isAccountLinked: Boolean? = null,
    val isAccountNeedsRenewal: Boolean? = null
)
