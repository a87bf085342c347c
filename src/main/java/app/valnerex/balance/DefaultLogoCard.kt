/*
 * Card that keeps the BaseCard defaults and uses the description as its subtitle.
 */
package app.valnerex.balance

class DefaultLogoCard(
    description: String,
) : BaseCard(
    subtitle = description,
)
