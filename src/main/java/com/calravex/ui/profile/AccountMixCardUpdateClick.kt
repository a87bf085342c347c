/*
 * Passes the account mix card item to the view model's update handler, separate from card taps.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.accountmix.AccountMixCardItem

internal class AccountMixCardUpdateClick(private val viewModel: OverviewRedesignViewModel) : (AccountMixCardItem) -> Unit {
    override fun invoke(item: AccountMixCardItem) {
        viewModel.onAccountMixCardUpdateClicked(item)
    }
}
