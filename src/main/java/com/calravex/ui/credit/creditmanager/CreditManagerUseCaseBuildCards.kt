/*
 * Flattens a Multimap keyed by header tags into one list in which each present tag contributes a
 * header item followed by its values sorted by date.
 */
package com.calravex.ui.credit.creditmanager

import app.credit.items.CreditManagerHeader
import app.credit.items.TextItemWithCtaAndColor
import com.google.common.collect.Multimap

internal fun CreditManagerUseCase.buildCreditManagerCards(creditManagerCardsDetailsData: Multimap<CreditManagerUseCase.CreditManagerHeaderTags, Any?>): List<Any?> {
    val cards = mutableListOf<Any?>()
    // Tags appear in enum declaration order, and a tag with no entries gets no header.
    CreditManagerUseCase.CreditManagerHeaderTags.values().forEach { value ->
        if (creditManagerCardsDetailsData.containsKey(value)) {
            val header = TextItemWithCtaAndColor(
                text = stringProvider.getString(value.titleRes),
                textColor = value.textColorRes,
                backgroundColor = value.backgroundColorRes
            )
            cards.add(
                CreditManagerHeader(
                    tag = value,
                    header = header
                )
            )
            // Within a tag, undated or non-CreditItem entries come first, then dated items from
            // oldest to newest.
            val sortedValues =
                creditManagerCardsDetailsData[value]!!.sortedWith(CreditManagerCardsDateComparator())
            cards.addAll(sortedValues)
        }
    }
    return cards
}
