/*
 * Sealed root of the two shown bill kinds, PastBill and FutureBill, which the presenter branches
 * on.
 */
package com.calravex.ui.cash.billpay.cancelpayment

sealed class BillPaymentDetail
