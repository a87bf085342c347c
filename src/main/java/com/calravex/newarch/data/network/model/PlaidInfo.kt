/*
 * Holds two account flags and passes them to PlaidDetails in declaration order, linked first.
 */
package com.calravex.newarch.data.network.model

import com.calravex.newarch.domain.model.PlaidDetails

data class PlaidInfo(
    val isAccountLinked: Boolean,
    val isAccountNeedsRenewal: Boolean
) {
    fun toPlaidDetails(): PlaidDetails {
        return PlaidDetails(isAccountLinked, isAccountNeedsRenewal)
    }
}
