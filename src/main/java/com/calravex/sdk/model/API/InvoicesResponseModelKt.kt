@file:JvmName("InvoicesResponseModelKt")

package com.calravex.sdk.model.API

import com.calravex.ui.items.myorders.OrderHistoryItem
import com.calravex.util.extensions.formatDate
import com.calravex.util.extensions.toDollarDecimalFormat

fun InvoicesModel.convertToOrderHistoryItem(): OrderHistoryItem {
    // invoiceId fills both of the first two item fields.
    return OrderHistoryItem(
        invoiceId,
        invoiceId,
        paidOnDate.formatDate("MM/dd/yyyy"),
        product,
        eventType,
        if (invoiceDateTo == invoiceDateFrom) {
            // When the period is a single day, it shows the paid-on date rather than
            // invoiceDateFrom.
            paidOnDate.formatDate("MM/dd/yyyy")
        } else {
            "${invoiceDateFrom.formatDate("MM/dd/yyyy")} - ${invoiceDateTo.formatDate("MM/dd/yyyy")}"
        },
        total.let { amount ->
            // The parentheses stand for the sign, so the amount inside is shown without it.
            val roundedTotal = kotlin.math.abs(amount).toDollarDecimalFormat()

            // Negative totals are shown in parentheses
            if (amount < 0.0) "($roundedTotal)" else roundedTotal
        }
    )
}
