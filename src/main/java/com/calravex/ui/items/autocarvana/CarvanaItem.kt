package com.calravex.ui.items.autocarvana

/**
 * The Carvana auto loan offer card: the rate band's loan amount, term, APR and monthly payment,
 * the partner logos and the tooltip texts. partnerCTAUrl is what the pre-qualification CTA
 * resolves through the partner repository; partnerShopsForCarsUrl is the vehicle search link.
 */
data class CarvanaItem(
    val loanAmount: Int,
    val term: Int,
    val apr: String,
    val monthlyPayment: Int,
    val logoUrlNormal: String,
    val logoUrlDark: String,
    val tooltip: String,
    val tooltipDismissText: String,
    val partnerCTAUrl: String = "",
    private val partnerShopsForCarsUrl: String = "",
) {
    fun getPartnerShopsForCarsUrl(): String = partnerShopsForCarsUrl
}
