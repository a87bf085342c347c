/*
 * Turns a linked bank account transfer into a TransactionItem for the transaction list, and always
 * marks it pending. The transfer type decides both the direction and the title prefix. The
 * transfer date is formatted twice, once with the full month and once with the short month.
 */
package app.bankdata

import android.content.Context
import com.calravex.R
import com.calravex.cashbase.data.interactor.TransactionDir
import com.calravex.sdk.model.TransactionItem
import com.calravex.util.DateFormat
import com.calravex.util.toCamelCase
import com.calravex.util.toString
import com.stack.api.swagger.models.LinkedBankAccountTransfer

object TransactionMapper {

    fun toTransactionItem(transfer: LinkedBankAccountTransfer, context: Context): TransactionItem {
        return mapTransfer(transfer, context)
    }

    private fun buildTransferTitle(transfer: LinkedBankAccountTransfer, context: Context): String {
        // Example: a B2C transfer is a credit, titled with the transfer-from string followed by
        // the camel-cased account type.
        val prefix = when (toTransactionDir(transfer.type)) {
            TransactionDir.CREDIT -> context.getString(R.string.common_transfer_from)
            TransactionDir.DEBIT -> context.getString(R.string.common_transfer_to)
        }
        // Without an account type, the title is the prefix plus a trailing space.
        val accountType = transfer.accountType?.value?.toCamelCase() ?: ""
        return prefix + " " + accountType
    }

    private fun toTransactionDir(te: LinkedBankAccountTransfer.TypeEnum) =
            when (te) {
                LinkedBankAccountTransfer.TypeEnum.B2C -> TransactionDir.CREDIT
                LinkedBankAccountTransfer.TypeEnum.C2B -> TransactionDir.DEBIT
            }

    /**
     * The direction is computed here and again inside buildTransferTitle from the same type.
     */
    private fun mapTransfer(transfer: LinkedBankAccountTransfer, context: Context): TransactionItem {
        val dir = toTransactionDir(transfer.type)
        return TransactionItem(
                transactionDir = dir,
                transactionTitle = buildTransferTitle(transfer, context),
                transactionTime = transfer.transferDate.toString(DateFormat.MMMM_DD_YYYY),
                transactionStatus = context.getString(R.string.common_pending),
                transactionAmount = transfer.amount.toDouble(),
                transactionFormattedDate = transfer.transferDate.toString(DateFormat.MMM_DD_YYYY)
        )
    }

}
