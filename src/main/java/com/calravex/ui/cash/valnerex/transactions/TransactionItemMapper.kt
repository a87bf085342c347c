package com.calravex.ui.cash.valnerex.transactions

import com.calravex.cashbase.data.interactor.TransactionDir
import com.calravex.sdk.model.TransactionItem
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.convertToDate
import com.stack.api.swagger.models.SecuredCardTransactionsResponseInner
import kotlin.math.abs

/**
 * The amount is always non-negative. The sign moves to transactionDir: -12.50 becomes 12.50 DEBIT.
 * Zero also counts as DEBIT.
 */
fun SecuredCardTransactionsResponseInner.toTransactionItem(
        dateFormat: DateFormat = DateFormat.H_MM_A
): TransactionItem =
        TransactionItem(
                transactionTitle = this.description,
                transactionAmount = abs(this.amount.toDouble()),
                transactionTime = DateUtils.stringFromDate(this.date.convertToDate(), dateFormat),
                transactionDir = if (this.amount.toDouble() > 0) TransactionDir.CREDIT else TransactionDir.DEBIT,
                transactionFormattedDate = DateUtils.stringFromDate(this.date.convertToDate(), DateFormat.MMM_DD_YYYY),
        )
