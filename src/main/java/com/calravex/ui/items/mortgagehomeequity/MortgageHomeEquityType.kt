/*
 * Pairs each supported lender variant with two string resource ids: the headline shown as the item
 * title and the name inserted into the link label.
 */
package com.calravex.ui.items.mortgagehomeequity

import androidx.annotation.StringRes
import com.calravex.R

enum class MortgageHomeEquityType(
    @StringRes val headerText: Int,
    @StringRes val nameForLink: Int
) {
    FIGURE(
        headerText = R.string.mortgage_home_equity_headline_figure,
        nameForLink = R.string.mortgage_home_equity_name_for_link_figure,
    ),
    UNISON(
        headerText = R.string.mortgage_home_equity_headline_unison,
        nameForLink = R.string.mortgage_home_equity_name_for_link_unison,
    )
}
