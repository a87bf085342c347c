/*
 * Auto insurance user with a nested address; only phone and unit may be null.
 */
package com.calravex.sdk.model.API

data class AutoInsuranceUser(
    val phone: String?,
    val companyName: String,
    val address: Address,
    val clickUrl: String,
) {
    /**
     * Declared in the body, so it is always AUTO and left out of equals and copy.
     */
    val insuranceType: String = "AUTO"

    data class Address(
        val city: String,
        val street: String,
        val unit: String?,
        val state: String,
        val zip: String,
    )
}
