package com.calravex.ui.items.autocarvana

/**
 * Row of the Carvana auto purchase screen: the rate band that matches the user's score, the two
 * partner links (pre-qualification and vehicle search) and the tooltip texts. The logos are empty
 * until a config gives them, so the card shows no logo by default.
 */
data class CarvanaItem(
    val loanAmount: Int,
    val term: Int,
    val apr: String,
    val monthlyPayment: Int,
    val partnerCTAUrl: String,
    private val partnerShopsForCarsUrl: String,
    val tooltip: String,
    val tooltipDismissText: String,
    val logoUrlDark: String = "",
    val logoUrlNormal: String = ""
) {
    fun getPartnerShopsForCarsUrl(): String = partnerShopsForCarsUrl
}
