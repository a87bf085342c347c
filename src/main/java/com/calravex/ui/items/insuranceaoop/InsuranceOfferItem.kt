/*
 * Identifies an insurance offer by its type, module position and id.
 */
package com.calravex.ui.items.insuranceaoop

data class InsuranceOfferItem(
    val type: InsuranceType,
    val modulePosition: Int,
    val id: Int

)
