/*
 * Holds one invoice record: its billed date range, payment date, product, type, event type and
 * total amount.
 */
package com.calravex.sdk.model.API

data class InvoicesModel(
    val transactionId: String,
    val invoiceDateFrom: String,
    val invoiceDateTo: String,
    val paidOnDate: String,
    val product: String,
    val type: String,
    val invoiceId: String,
    val eventType: String?,
    val total: Double,
)
