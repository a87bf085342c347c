/*
 * Converts one TransactionPrivateData record into the TransactionItem row for a transaction list,
 * adding cashback details that the caller passes in from outside the record. The direction enum is
 * mapped one to one. The date string is parsed once and formatted twice, as time of day and as
 * calendar date. The status text is kept only for pending transactions.
 */
package app.cashback

import com.calravex.cashbase.data.interactor.TransactionDir
import com.calravex.sdk.model.TransactionItem
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.stack.api.swagger.models.TransactionPrivateData
import com.stack.api.swagger.models.TransactionType
import java.util.Locale

/**
 * Utility functions for converting transaction data into transaction list items.
 */

internal fun TransactionPrivateData.TransactionDirectionEnum.toTransactionDir(): TransactionDir {
    // Each API direction maps to the TransactionDir constant of the same name.
    val transactionDirection: TransactionDir =
        when (this) {
            TransactionPrivateData.TransactionDirectionEnum.DEBIT -> {
                TransactionDir.DEBIT
            }
            TransactionPrivateData.TransactionDirectionEnum.CREDIT -> {
                TransactionDir.CREDIT
            }
        }
    return transactionDirection
}

internal fun TransactionPrivateData.toTransactionItem(
        isTransfer: Boolean,
        isButtonOfferCredit: Boolean,
        hasButtonOffer: Boolean,
        cashback: Double?,
        cashbackStatus: String?,
        merchantName: String?
    ): TransactionItem {
    val transactionDirection = transactionDirection.toTransactionDir()
    // An explicit merchantName takes precedence over transactorName; if both are null, the !!
    // below throws NullPointerException.
    val merchant = merchantName ?: transactorName
    val transactionDate = DateUtils.dateFromString(transactionDate)
    val time = DateUtils.stringFromDate(transactionDate, DateFormat.H_MM_A)
    // PENDING yields that constant's value lowercased in the device locale, and any other status
    // yields an empty string, so the row shows no status text.
    val pending: String =
        if (transactionStatus == TransactionPrivateData.TransactionStatusEnum.PENDING) {
            TransactionPrivateData.TransactionStatusEnum.PENDING.value.toString().lowercase(Locale.getDefault())
        } else {
            ""
        }
    return TransactionItem(
        transactionId = transactionId,
        transactionTitle = merchant!!,
        transactionAmount = transactionAmount.toDouble(),
        transactionTime = time,
        transactionStatus = pending,
        transactionDir = transactionDirection,
        isValneRex = transactionType ==
            TransactionType.SECURED_CARD_TRANSACTION_TRANSFER || isTransfer,
        isCashbackCredit = isButtonOfferCredit,
        isCashbackPurchase = hasButtonOffer,
        cashbackAmount = cashback?.toString() ?: "",
        cashbackStatus = cashbackStatus ?: "",
        transactionFormattedDate = DateUtils.stringFromDate(transactionDate, DateFormat.MMM_DD_YYYY)
    )
}
