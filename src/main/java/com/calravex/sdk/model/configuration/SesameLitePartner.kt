/*
 * Holds nullable partner details: tenant ID, name, marketing source and two logo strings.
 */
package com.calravex.sdk.model.configuration

data class SesameLitePartner(
    val tenantId: String?,
    val name: String?,
    val marketingSource: String?,
    val logo: String?,
    val darkLogo: String?
)
