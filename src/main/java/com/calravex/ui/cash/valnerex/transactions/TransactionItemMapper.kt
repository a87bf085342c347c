package com.calravex.ui.cash.valnerex.transactions

import com.calravex.cashbase.data.interactor.TransactionDir
import com.calravex.sdk.model.TransactionItem
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.convertToDate
import com.stack.api.swagger.models.SecuredCardTransactionsResponseInner
import kotlin.math.abs

/**
 * The amount is always non-negative. The sign moves to transactionCat: -12.50 becomes 12.50 DEBIT.
 * Zero also counts as DEBIT.
 */
fun SecuredCardTransactionsResponseInner.toTransactionItem(
        dateFormat: DateFormat = DateFormat.H_MM_A
): TransactionItem =
        TransactionItem(
                title = this.description,
                amount = abs(this.amount.toDouble()),
                time = DateUtils.stringFromDate(convertToDate(this.date), dateFormat),
                description = "",
                transactionCat = if (this.amount.toDouble() > 0) TransactionDir.CREDIT else TransactionDir.DEBIT,
                date = DateUtils.stringFromDate(convertToDate(this.date), DateFormat.MMM_DD_YYYY),
        )
