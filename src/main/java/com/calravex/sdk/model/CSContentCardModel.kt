/*
 * Turns Braze content cards into title-and-description models. Cards are sorted most recently
 * updated first and can be filtered by their Category extra. Only card types with a title are
 * kept. The model keeps the source card alongside the extracted text.
 */
package com.calravex.sdk.model

import com.braze.models.cards.Card
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard

data class CSContentCardModel(
    val title: String,
    val description: String,
    val originalCard: Card
)

internal const val BRAZE_EXTRA_CATEGORY = "Category"

/**
 * Compares card2 to card1, so larger updated values come first. sortedWith is stable, so cards
 * with equal values keep their input order.
 */
internal fun List<Card>.orderByUpdatedDate(): List<Card> {
    return this.sortedWith(Comparator { card1, card2 ->
        card2.updated compareTo card1.updated
    })
}

internal fun getCSContentCardModel(cardList: List<Card>, categories: List<String>?): List<CSContentCardModel> {
    val models = mutableListOf<CSContentCardModel>()
    val orderedCards = cardList.orderByUpdatedDate()
    orderedCards.forEach { card ->
        categories?.let {
            if (card.extras.containsKey(BRAZE_EXTRA_CATEGORY) && it.contains(card.extras[BRAZE_EXTRA_CATEGORY])) {
                fromBrazeCardToCSContentCard(card)?.let { models.add(it) }
            }
        } ?: run {
            fromBrazeCardToCSContentCard(card)?.let { models.add(it) }
        }
    }
    return models
}

fun Card.getTitle(): String? {
    // Only these three card types return a title. Any other card gives null and is dropped by
    // fromBrazeCardToCSContentCard.
    return when (this) {
        is ShortNewsCard -> this.title
        is CaptionedImageCard -> this.title
        is TextAnnouncementCard -> this.title
        else -> null
    }
}

fun Card.getDescription(): String? {
    return when (this) {
        is ShortNewsCard -> this.description
        is CaptionedImageCard -> this.description
        is TextAnnouncementCard -> this.description
        else -> null
    }
}

fun fromBrazeCardToCSContentCard(card: Card): CSContentCardModel? {
    card.getTitle()?.let {
        return CSContentCardModel(it, card.getDescription()!!, card)
    } ?: run {
        return null
    }
}
