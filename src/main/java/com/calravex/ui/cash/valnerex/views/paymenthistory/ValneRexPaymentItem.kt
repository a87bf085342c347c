package com.calravex.ui.cash.valnerex.views.paymenthistory

/**
 * A pending payment row: an upcoming payment or an incomplete one.
 */
sealed class ValneRexPaymentItem
