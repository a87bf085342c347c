/*
 * Serializable wrapper holding a nullable list of purchased credit reports.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class PurchasedCreditReportsResponse(
    var items: List<PurchasedCreditReport>? = null
) : Serializable
