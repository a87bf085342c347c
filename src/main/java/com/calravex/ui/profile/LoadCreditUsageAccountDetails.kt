/*
 * Builds bottom-sheet account details for a Credit Usage card's open credit card trade line and
 * emits them through creditCardActionFlow.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditusage.CreditUsageCardItem

suspend fun OverviewRedesignViewModel.loadCreditUsageAccountDetails(creditUsageCardItem: CreditUsageCardItem) {
    // The title text reads the bureau from factorsState, but selectedBureau reads it from
    // dialsState. parentAdapterPosition is fixed at "1".
    val interceptor = currentDataUseCase.getAccountDetailsBottomSheetData(
        tradeLine = creditUsageCardItem.openCreditCardTradeLine,
        selectedBureau = dialsState.value.bureau,
        sectionName = creditUsageCardItem.accountType,
        ownerName = creditUsageCardItem.openCreditCardTradeLine.creditor.orEmpty(),
        paymenyHistoryBureauText = gradeDialTitle(
            factorsState.value.bureau,
            factorsState.value.creditFactor?.name ?: "",
            "Credit Usage"
        ),
        parentAdapterPosition = "1"
    )
    creditCardActionFlow.emit(interceptor)
}
