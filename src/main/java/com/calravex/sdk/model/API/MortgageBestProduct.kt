/*
 * Describes a lender's top mortgage product with exact BigDecimal payment, APR and rate; every
 * field is nullable.
 */
package com.calravex.sdk.model.API

import java.math.BigDecimal

data class MortgageBestProduct (
    var lender: MortgageLender?,
    var bullets: List<String>?,
    val monthlyPayment: BigDecimal?,
    val apr: BigDecimal?,
    val rate: BigDecimal?,
    val displayName: String?,
    var additionalLenderData: AdditionalLenderData?
)
