/*
 * Contract for turning one home equity response item and its list position into a display item,
 * with strings resolved through the given provider.
 */
package com.calravex.ui.items.mortgagehomeequity

import com.calravex.sdk.model.API.HomeEquityResponse
import com.calravex.ui.items.mortgagehomeequity.sectionitem.MortgageHomeLoanEquityItem
import providers.StringProvider

interface IMortgageHomeLoanEquityItem {

    fun getMortgageHomeLoanEquityItem(
        stringProvider: StringProvider,
        mortgage: HomeEquityResponse.Item,
        position: Int
    ): MortgageHomeLoanEquityItem

}
