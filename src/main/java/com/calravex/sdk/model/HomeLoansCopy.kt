/*
 * Holds one optional header title, left null when not supplied.
 */
package com.calravex.sdk.model

data class HomeLoansCopy (
        val headerTitle: String? = null
)
