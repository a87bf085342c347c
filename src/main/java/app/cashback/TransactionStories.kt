/*
 * Turns YouStory records from the API into UI models: a flat string summary of one story's
 * cashback, and a date-grouped list of transaction rows. The list builder sorts stories newest
 * first. It then adds a TransactionDateHeaderItem the first time each formatted calendar day
 * appears, followed by each story's TransactionItem. Each row is built with toTransactionItem from
 * cashback data taken from the story's button-offer redemption and its secured card.
 */
package app.cashback

import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.stack.api.swagger.models.TransactionType
import com.stack.api.swagger.models.YouStory

/**
 * Utility functions for manipulating YouStory data.
 * Includes functions for converting YouStory objects to cashback summaries and transaction list items.
 */

internal fun YouStory.toStorySummary(): CashbackTransactionDetail =
    CashbackTransactionDetail(
        merchantName = this.buttonOfferRedemption?.merchantName ?: "",
        transactionDirection = this.transaction.transactionDirection?.toString() ?: "",
        amount = this.transaction.transactionAmount?.toString() ?: "",
        transactionDate = this.transaction.transactionDate ?: "",
        cashbackAmount = this.buttonOfferRedemption?.amount?.toString() ?: "",
        cashbackStatus = this.buttonOfferRedemption?.status?.toString() ?: "",
        finalizationWindow = this.buttonOfferRedemption?.finalizationWindowMinutes?.toString() ?: ""
    )
/**
 * Returns List<Any> because headers and transaction rows are mixed in one list; the receiver is
 * copied first, so sorting leaves the caller's list unchanged.
 */
internal fun List<YouStory>.toTransactionListItems(): List<Any> {
    val list = this.toMutableList()
    val transactionListItems = ArrayList<Any>()
    val transactionDates = HashSet<String>()
    // Newest transactions first
    list.sortWith { story1: YouStory, story2: YouStory ->
        DateUtils.dateFromString(story2.transaction.transactionDate).compareTo(
            DateUtils.dateFromString(
                story1.transaction.transactionDate
            )
        )
    }
    for (securedCardStory in list) {
        val transactionDate = securedCardStory.transaction.transactionDate
        val formattedDate = DateUtils.stringFromDate(DateUtils.dateFromString(transactionDate),
            DateFormat.MMMM_DD_YYYY
        )
        // HashSet.add returns false for a day already seen, so each day gets exactly one header.
        // Because the list is sorted, stories from the same day sit next to each other, and their
        // header comes right before them. For example, two stories on one day followed by one from
        // the day before give header, row, row, header, row.
        if (transactionDates.add(formattedDate)) {
            transactionListItems.add(TransactionDateHeaderItem(formattedDate))
        }

        val merchantName =  securedCardStory.buttonOfferRedemption?.merchantName
        val buttonOfferStatus = securedCardStory.buttonOfferRedemption?.status?.toString() ?: ""
        val transaction = securedCardStory.transaction
        // A story without a securedCard counts as not transferred.
        val isTransfer = securedCardStory.securedCard?.isTransferred ?: false
        val isButtonOfferCredit = securedCardStory.transaction.transactionType ==
                TransactionType.BUTTON_OFFER_REDEMPTION_CREDIT
        // Any redemption at all marks the row as a cashback purchase, independent of the
        // transaction type checked above.
        val hasButtonOffer = securedCardStory.buttonOfferRedemption != null
        // This is null when there is no redemption or no amount, and toTransactionItem then shows
        // an empty cashback string.
        val cashback = securedCardStory.buttonOfferRedemption?.amount?.toDouble()
        transactionListItems.add(
            transaction.toTransactionItem(
                isTransfer = isTransfer,
                isButtonOfferCredit = isButtonOfferCredit,
                hasButtonOffer = hasButtonOffer,
                cashback = cashback,
                cashbackStatus = buttonOfferStatus,
                merchantName = merchantName
            ))
    }
    return transactionListItems
}
