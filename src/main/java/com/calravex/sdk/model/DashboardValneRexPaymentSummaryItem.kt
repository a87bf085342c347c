/*
 * Dashboard entry wrapping one PaymentStatus for the payment summary.
 */
package com.calravex.sdk.model

import app.valnerex.balance.PaymentStatus

class DashboardValneRexPaymentSummaryItem(val paymentStatusCardItem: PaymentStatus) :
    DashboardItem()
