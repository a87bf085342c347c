/*
 * Builds bottom-sheet account details for a tapped account-mix card and emits them on
 * creditCardActionFlow.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.accountmix.AccountMixCardItem

internal suspend fun OverviewRedesignViewModel.onAccountMixCardClicked(accountMixCardItem: AccountMixCardItem) {
    // The bureau comes from dialsState, but the title text uses factorsState's bureau and factor
    // name. A null factor gives an empty name.
    val accountDetails = currentDataUseCase.getAccountDetailsBottomSheetData(
        tradeLine = accountMixCardItem.tradeLineDetails,
        selectedBureau = dialsState.value.bureau,
        sectionName = accountMixCardItem.accountType.orEmpty(),
        ownerName = accountMixCardItem.name,
        paymenyHistoryBureauText = gradeDialTitle(
            factorsState.value.bureau,
            factorsState.value.creditFactor?.name.orEmpty(),
            "Account Mix"
        ),
        parentAdapterPosition = "1"
    )
    creditCardActionFlow.emit(accountDetails)
}
