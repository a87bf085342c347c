/*
 * Groups an optional tooltip with optional copy for three insurance kinds, and all three share the
 * nested header-and-description type.
 */
package com.calravex.sdk.model.feature

data class InsuranceOptionsCopy(
    val toolTip: String? = null,
    val autoInsurance: InsuranceItemCopy? = null,
    val lifeInsurance: InsuranceItemCopy? = null,
    val homeInsurance: InsuranceItemCopy? = null,
) {
    data class InsuranceItemCopy(
        val header: String? = null,
        val description: String? = null,
    )
}
