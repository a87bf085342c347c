/*
 * Holds a card's name text and an optional status text, which defaults to null.
 */
package app.credit.items

data class CreditManagerHeaderItem(
    val cardName: TextItemWithCtaAndColor,
    val status: TextItemWithCtaAndColor? = null
)
