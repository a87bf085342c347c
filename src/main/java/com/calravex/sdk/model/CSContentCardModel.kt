package com.calravex.sdk.model

import com.braze.models.cards.Card

/**
 * Keeps the source Braze card alongside the title and description shown from it.
 */
data class CSContentCardModel(
    val title: String,
    val description: String,
    val originalCard: Card
)
