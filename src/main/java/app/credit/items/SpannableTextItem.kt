/*
 * Holds optional text, optional link text and a nullable link color, plus two flags.
 */
package app.credit.items

data class SpannableTextItem(
    val customText: String?,
    val linkText: String?,
    val linkTextColor: Int?,
    val isPremium: Boolean,
    val isRegularText: Boolean
)
