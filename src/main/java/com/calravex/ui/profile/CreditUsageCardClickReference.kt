/*
 * Forwards a CreditUsageCardItem click to onCreditUsageCardClicked, casting viewModel once at
 * construction.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditusage.CreditUsageCardItem

class CreditUsageCardClickReference(viewModel: Any)
    : (CreditUsageCardItem) -> Unit by (viewModel as OverviewRedesignViewModel)::onCreditUsageCardClicked
