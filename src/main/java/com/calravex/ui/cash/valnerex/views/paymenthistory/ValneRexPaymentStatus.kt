/*
 * Outcome of a past month's payment; picks the history row's text and indicator.
 */
package com.calravex.ui.cash.valnerex.views.paymenthistory

enum class ValneRexPaymentStatus {
    ON_TIME, NOT_FULL, NO_BALANCE
}
