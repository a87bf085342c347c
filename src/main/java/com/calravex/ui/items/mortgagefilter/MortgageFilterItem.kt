package com.calravex.ui.items.mortgagefilter

import com.calravex.ui.presenters.mortgageoffers.MortgageTerm

/**
 * <b>View</b> model for the mortgage filter holding the selected term; defaults to 30 Year Fixed.
 */
data class MortgageFilterItem(
        var selected: MortgageTerm = MortgageTerm.THIRTY_FIXED
)
