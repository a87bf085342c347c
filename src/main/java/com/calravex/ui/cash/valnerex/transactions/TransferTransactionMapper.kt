package com.calravex.ui.cash.valnerex.transactions

import com.calravex.sdk.model.TransactionItem
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.convertToDate
import com.stack.api.swagger.models.GetTransactionTransferResponseInner

/**
 * Sets isSelected to null, unlike the false given to freshly mapped transfer items.
 */
fun withDate(item: TransactionItem, formattedDate: String): TransactionItem =
    item.copy(time = formattedDate, isSelected = null)


/**
 * The amount keeps its sign, unlike the abs value in the secured-card mapper.
 */
fun GetTransactionTransferResponseInner.toTransactionItem(): TransactionItem =
        TransactionItem(
                transactionId = this.transactionId,
                title = this.description,
                amount = this.amount.toDouble(),
                time = DateUtils.stringFromDate(convertToDate(this.date), DateFormat.H_MM_A),
                isSelected = false,
                date = DateUtils.stringFromDate(convertToDate(this.date), DateFormat.MMM_DD_YYYY),
        )
