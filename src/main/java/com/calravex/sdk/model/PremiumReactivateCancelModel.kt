/*
 * Data class of twelve required, non-null strings for modal, navigation-menu, price and code
 * values.
 */
package com.calravex.sdk.model

data class PremiumReactivateCancelModel(
    val recurlyPrice: String,
    val modalConfirmCTA: String,
    val modalConfirmHeaderText: String,
    val couponCode: String,
    val modalSubheaderText: String,
    val navMenuText: String,
    val slapiCode: String,
    val modalHeaderText: String,
    val modalConfirmSubheaderText: String,
    val recurlyCode: String,
    var navMenuCTA: String,
    val modalCTA: String,
)
