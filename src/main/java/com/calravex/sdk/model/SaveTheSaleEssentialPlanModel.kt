/*
 * Holds one description string, shaped like the cancel-plan model but a separate type.
 */
package com.calravex.sdk.model

data class SaveTheSaleEssentialPlanModel(
    val description: String
)
