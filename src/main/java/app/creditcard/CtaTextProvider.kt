/*
 * The default returns the item's apply-now text. Implementers may override it per item.
 */
package app.creditcard

import com.calravex.ui.items.creditcards.CreditCardItem

interface CtaTextProvider {
    fun ctaTextFor(creditCardItem: CreditCardItem): CharSequence? = creditCardItem.applyNowCtaText
}
