/*
 * Immutable value holding one description string, with data-class equality and copying.
 */
package com.calravex.sdk.model

data class SaveTheSaleCancelPlanModel(
    val description: String
)
