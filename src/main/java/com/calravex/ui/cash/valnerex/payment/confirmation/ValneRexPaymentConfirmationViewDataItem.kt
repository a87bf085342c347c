/*
 * Holds the prepared strings and auto pay flag that showPaymentResult binds into the info card.
 */
package com.calravex.ui.cash.valnerex.payment.confirmation

data class ValneRexPaymentConfirmationViewDataItem(
    val primaryText: String,
    val hightlightText: String?,
    val secondaryText: String,
    val actionBtnText: String,
    val actionBtnTrackName: String,
    val actionBtnVerticalName: String,
    val autoPay: Boolean
)
