package com.calravex.ui.credit.offers.creditcards

import com.calravex.ui.items.creditcards.CreditCardItem

/**
 * The text of a credit card's apply button; null leaves the card without one from this provider.
 */
interface ApplyNowCtaProvider {
    fun getApplyNowCta(creditCardItem: CreditCardItem): CharSequence?
}
