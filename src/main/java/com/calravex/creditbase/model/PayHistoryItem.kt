/*
 * Records one payment-history entry: its create, update and pay dates, plus its status.
 */
package com.calravex.creditbase.model

import java.util.Date

@Suppress("UNUSED")
data class PayHistoryItem(
        val createDate: Date,
        val updateDate: Date,
        val payDate: Date,
        val status: PayHistoryStatus
)
