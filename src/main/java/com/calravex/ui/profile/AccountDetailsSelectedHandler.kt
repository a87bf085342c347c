/*
 * Passes a selected account-details item to the fragment's onAccountDetailsSelected, suspending
 * until that call returns.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem

class AccountDetailsSelectedHandler(
    private val fragment: OverviewRedesignFragment
) {
    suspend operator fun invoke(item: AccountDetailsItem) {
        fragment.onAccountDetailsSelected(item)
    }
}
