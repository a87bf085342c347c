/*
 * Passes the tapped account mix card item unchanged to the view model's card click handler.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.accountmix.AccountMixCardItem

internal class AccountMixCardClick(private val viewModel: OverviewRedesignViewModel) : (AccountMixCardItem) -> Unit {
    override fun invoke(item: AccountMixCardItem) {
        viewModel.onAccountMixCardClicked(item)
    }
}
