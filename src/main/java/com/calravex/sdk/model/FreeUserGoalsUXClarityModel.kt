/*
 * Immutable header and description text pair with data-class equality and copy.
 */
package com.calravex.sdk.model

data class FreeUserGoalsUXClarityModel(
    val header: String,
    val description: String,
)
