/*
 * Names three offer states, carried by PlusPickCreditCardsModule as its offerInfo.
 */
package com.calravex.sdk.model.API.personalizationmodule

enum class OfferInfo {
    GOT_TOP_AO_OFFERS,
    GOT_SESAME_CASH_CARD,
    NOT_QUALIFY_FOR_SESAME_PLUS_CARD
}
