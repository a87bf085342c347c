/*
 * Routes a CreditUsageCardItem to onCreditUsageCardUpdateClicked; a viewModel of another type
 * throws ClassCastException at construction.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditusage.CreditUsageCardItem

class CreditUsageCardUpdateClickReference(viewModel: Any)
    : (CreditUsageCardItem) -> Unit by (viewModel as OverviewRedesignViewModel)::onCreditUsageCardUpdateClicked
