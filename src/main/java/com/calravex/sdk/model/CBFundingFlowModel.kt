/*
 * Holds one screen's copy. Title, header and cta are required, while the body, link, bank
 * transfer, direct deposit and light or dark image fields default to null.
 */
package com.calravex.sdk.model

data class CBFundingFlowModel(
    val title: String,
    val header: String,
    val cta: String,
    val body: String? = null,
    val linkCta: String? = null,
    val bankTransferTitle:String? = null,
    val bankTransferBody:String? = null,
    val bankTransferDescription:String? = null,
    val directDepositTitle:String? = null,
    val directDepositBody:String? = null,
    val directDepositDescription:String? = null,
    val image: String? = null,
    val imageDark: String? = null
)
