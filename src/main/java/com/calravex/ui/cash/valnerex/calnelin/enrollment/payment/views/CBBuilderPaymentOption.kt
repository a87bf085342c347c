/*
 * Payment choices; the options view only emits AUTO and MANUAL.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.payment.views

enum class CBBuilderPaymentOption{
    NONE,
    AUTO,
    MANUAL
}
