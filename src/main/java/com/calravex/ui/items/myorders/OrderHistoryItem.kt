/*
 * Carries preformatted strings for one order row; only type may be null, and every other field is
 * required.
 */
package com.calravex.ui.items.myorders

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class OrderHistoryItem(
    val orderId: String,
    val orderNumber: String,
    val formattedDate: String,
    val product: String,
    val type: String?,
    val formatedDatePeriod: String,
    val amount: String,
)
