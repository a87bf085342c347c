/*
 * Maps a CreditCard onto a PreApprovedCreditCardItem, filling the title and subtitle from string
 * resources rather than from the card.
 */
@file:JvmName("PreApprovedCreditCardItemKt")

package com.calravex.ui.items.preApprovedCreditCards

import com.calravex.R
import com.calravex.sdk.model.CreditCard
import providers.StringProvider

/**
 * Missing card text becomes an empty string, so from this mapper the rates-and-fees fields are
 * never null, only possibly empty.
 */
fun CreditCard.toPreApprovedCreditCardItem(stringProvider: StringProvider, hasAdditionalOffers: Boolean): PreApprovedCreditCardItem = PreApprovedCreditCardItem(
  creditCardId,
  stringProvider.getString(R.string.preapproved_credit_card_aoop_title),
  preApprovalTooltipText ?: "",
  stringProvider.getString(R.string.preapproved_credit_card_aoop_subtitle),
  imageLink,
  name ?: "",
  shortDescriptionBullets ?: "",
  tcText ?: "",
  tcUrl ?: "",
  hasAdditionalOffers
)
