/*
 * Builds one text row with fixed bold styling and spacing resources, so every bold row that uses
 * it looks the same.
 */
package com.calravex.ui.offers.personalloans.domain.usecase

import com.calravex.R
import com.calravex.ui.items.text.TextItem
import javax.inject.Inject

class BoldTextItemMapper @Inject constructor() {

    fun buildBoldTextItem(text: String): TextItem {

        return TextItem(
            text = text,
            style = R.style.ScLatoBold16,
            paddingTop = R.dimen.spacing_m,
            paddingBottom = R.dimen.spacing_m,
            paddingStart = R.dimen.spacing_xxs
        )
    }
}
