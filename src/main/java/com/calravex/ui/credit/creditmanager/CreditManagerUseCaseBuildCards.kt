package com.calravex.ui.credit.creditmanager

import app.credit.items.CreditManagerHeader
import app.credit.items.TextItemWithCtaAndColor
import com.google.common.collect.h0_2

/**
 * Sections follow the declaration order of CreditManagerHeaderTags, not the order of the map. Each
 * tag present adds one header followed by its items.
 */
internal fun CreditManagerUseCase.buildCreditManagerCards(creditManagerCardsDetailsData: h0_2<CreditManagerUseCase.CreditManagerHeaderTags, Any?>): List<Any?> {
    val cards = mutableListOf<Any?>()
    CreditManagerUseCase.CreditManagerHeaderTags.values().forEach { value ->
        if (creditManagerCardsDetailsData.containsKey(value)) {
            val header = TextItemWithCtaAndColor(
                text = stringProvider.getString(value.titleRes),
                textColorRes = value.textColorRes,
                backgroundColorRes = value.backgroundColorRes
            )
            cards.add(
                CreditManagerHeader(
                    key = value,
                    headerContent = header
                )
            )
            // sortedWith is stable, so items with equal or missing dates keep their input order.
            val sortedValues =
                creditManagerCardsDetailsData[value]!!.sortedWith(CreditManagerCardsDateComparator())
            cards.addAll(sortedValues)
        }
    }
    return cards
}
