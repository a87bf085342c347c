/*
 * Display text and an optional value, each with a color resource, plus a background color
 * resource.
 */
package app.credit.items

import com.calravex.R

data class TextItemWithCtaAndColor(
    val text: String?,
    val textColor: Int? = R.color.text_primary,
    val backgroundColor: Int? = R.color.system_neutral_n000,
    val textValue: String? = null,
    val textValueColor: Int? = R.color.text_primary
)
