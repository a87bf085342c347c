package com.calravex.ui.profile

import com.calravex.ui.items.accountmix.AccountMixCardItem

internal suspend fun OverviewRedesignViewModel.onAccountMixCardClicked(accountMixCardItem: AccountMixCardItem) {
    // The lookup uses the dials state's bureau. The title uses the factors state's bureau and
    // selected factor name, which is empty when no factor is selected.
    val accountDetails = currentDataUseCase.fetchAccountDetails(
        accounts = accountMixCardItem.tradeLineDetails,
        bureau = dialsState.value.bureau,
        accountType = accountMixCardItem.accountType,
        accountName = accountMixCardItem.name,
        bureauName = gradeDialTitle(
            factorsState.value.bureau,
            factorsState.value.creditFactor?.name.orEmpty(),
            "Account Mix"
        ),
        initIndex = "1"
    )
    // The details go to creditCardActionFlow, not through dispatchAction.
    creditCardActionFlow.emit(accountDetails)
}
