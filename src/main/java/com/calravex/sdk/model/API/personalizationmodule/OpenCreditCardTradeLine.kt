/*
 * Describes one open credit card line and supplies the idHash that LinkedTradeLine needs.
 */
package com.calravex.sdk.model.API.personalizationmodule

import java.math.BigDecimal

/**
 * Only idHash2, creditor and bureauBalance may be null.
 */
data class OpenCreditCardTradeLine(
    override val idHash: String,
    val idHash2: String?,
    val currentBalance: BigDecimal,
    val creditLimit: Int,
    val creditor: String?,
    val annotation: Annotation,
    val bureauBalance: BureauData<BigDecimal>?
) : LinkedTradeLine
