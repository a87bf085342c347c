/*
 * Converts pending-transfer responses into TransactionItem rows and restamps rows after a
 * confirmation attempt.
 */
package com.calravex.ui.cash.valnerex.transactions

import com.calravex.sdk.model.TransactionItem
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.convertToDate
import com.stack.api.swagger.models.GetTransactionTransferResponseInner

/**
 * The returned copy carries the long date-time and a null isSelected, so confirmed or failed rows
 * have no selection state.
 */
fun withDate(item: TransactionItem, formattedDate: String): TransactionItem =
    item.copy(transactionTime = formattedDate, isSelected = null)


/**
 * The amount keeps its sign, and isSelected starts as false.
 */
fun GetTransactionTransferResponseInner.toTransactionItem(): TransactionItem =
        TransactionItem(
                transactionId = this.transactionId,
                transactionTitle = this.description,
                transactionAmount = this.amount.toDouble(),
                transactionTime = DateUtils.stringFromDate(this.date.convertToDate(), DateFormat.H_MM_A),
                isSelected = false,
                transactionFormattedDate = DateUtils.stringFromDate(this.date.convertToDate(), DateFormat.MMM_DD_YYYY),
        )
