package com.calravex.ui.profile

import com.calravex.ui.items.creditusage.CreditUsageCardItem

suspend fun OverviewRedesignViewModel.loadCreditUsageAccountDetails(creditUsageCardItem: CreditUsageCardItem) {
    // Same request shape as Credit Age: the creditor is the name, or empty when null, and the
    // status passed is "1".
    val interceptor = getCurrentDataUseCase().fetchAccountDetails(
        tradeLine = creditUsageCardItem.openCreditCardTradeLine,
        bureau = dialsState.value.selectedBureau,
        accountType = creditUsageCardItem.accountType,
        accountName = creditUsageCardItem.openCreditCardTradeLine.creditor.orEmpty(),
        factor = formatGradeDial(
            factorsState.value.selectedBureau,
            factorsState.value.selectedFactor?.name ?: "",
            "Credit Usage"
        ),
        performInquiryResponseStatus = "1"
    )
    // The result is emitted as is; nothing here checks it.
    getCreditCardActionFlow().emit(interceptor)
}
