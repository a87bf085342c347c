/*
 * Holds text strings, grouped into nested Benifits and Offer sections, plus a list of Rate rows,
 * as immutable data classes whose strings default to empty, so a CarvanaCopy built with no
 * arguments has blank text and no rates.
 */
package com.calravex.sdk.model

data class CarvanaCopy(
    val autoPurchaseHeader: String = "",
    val benifits: Benifits = Benifits(),
    val header: String = "",
    val offer: Offer = Offer(),
    val shopCTA: String = "",
    val rates: List<Rate> = listOf()
) {
    data class Benifits(
        val applyCTA: String = "",
        val bullet1Content: String = "",
        val bullet1Header: String = "",
        val bullet2Content: String = "",
        val bullet2Header: String = "",
        val bullet3Content: String = "",
        val bullet3Header: String = "",
        val bullet4Content: String = "",
        val bullet4Header: String = "",
        val header: String = ""
    )

    data class Offer(
        val APR: String = "",
        val applyCTA: String = "",
        val disclaimer: String = "",
        val header: String = "",
        val loanAmount: String = "",
        val payment: String = "",
        val term: String = "",
        val tooltip: String = "",
        val tooltipDismissText: String = ""
    )

    /**
     * Unlike the other types, no field here has a default, so each Rate must be given all six
     * values.
     */
    data class Rate(
        val min: Int,
        val max: Int,
        val loan: Int,
        val apr: String,
        val payment: Int,
        val term: Int,
    )
}
