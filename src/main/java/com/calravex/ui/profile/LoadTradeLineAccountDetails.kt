package com.calravex.ui.profile

import com.calravex.ui.items.paymenthistory.PaymentHistoryCardItem

/**
 * Loads the account details for the trade line of a Payment History card and emits them
 * through the credit card action flow.
 *
 * @param paymentHistoryCardItem The payment history card item containing trade line and account information
 */
suspend fun OverviewRedesignViewModel.loadTradeLineAccountDetails(paymentHistoryCardItem: PaymentHistoryCardItem) {
    // Unlike the Credit Age and Credit Usage loaders, the account name comes from tradeLineName
    // rather than the creditor, and the status passed is "0". With no selected factor, an empty
    // factor name is formatted.
    currentDataUseCase
        .getAccountDetailsBottomSheetData(
            tradeLine = paymentHistoryCardItem.tradeLine,
            selectedBureau = dialsState.value.bureau,
            sectionName = paymentHistoryCardItem.accountType.orEmpty(),
            ownerName = paymentHistoryCardItem.tradeLineName,
            paymenyHistoryBureauText = gradeDialTitle(
                factorsState.value.bureau,
                factorsState.value.creditFactor?.name ?: "",
                "Payment History"
            ),
            parentAdapterPosition = "0"
        )
        .let { creditCardActionFlow.emit(it) }
}
