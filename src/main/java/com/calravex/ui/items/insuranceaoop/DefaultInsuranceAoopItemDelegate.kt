/*
 * Builds an InsuranceAoopItem from the header text and page name, and puts the zero-based index
 * into the action text as a one-based number, so index 0 shows 1.
 */
package com.calravex.ui.items.insuranceaoop

import com.calravex.R
import providers.StringProvider

class DefaultInsuranceAoopItemDelegate : IInsuranceAoopItem {
    override fun getInsuranceAoopItem(
        pageParam: String,
        headerText: CharSequence,
        stringProvider: StringProvider,
        index: Int
    ) = InsuranceAoopItem(
        headerText = headerText,
        actionText = stringProvider.getString(R.string.aoop_header_action, index + 1),
        pageName = pageParam,

    )
}
