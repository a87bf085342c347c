/*
 * Immutable holder of a single eligible flag, with data-class equality and copying.
 */
package com.calravex.sdk.model.API

data class PromotionEligibilityResponseModel(
    val eligible: Boolean
)
