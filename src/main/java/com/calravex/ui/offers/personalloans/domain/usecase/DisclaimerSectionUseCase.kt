/*
 * Assembles a disclaimer section as a flat list: a padding item, the caller's text as a padded
 * TextItem, another padding item, then the partner disclaimer item built by
 * DefaultPartnerDisclaimerUseCase.
 */
package com.calravex.ui.offers.personalloans.domain.usecase

import com.calravex.R
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.text.TextItem
import javax.inject.Inject

class DisclaimerSectionUseCase @Inject constructor(
    private val defaultPartnerDisclaimerUseCase: DefaultPartnerDisclaimerUseCase
) {
    fun buildSection(text: String): List<Any> = buildList {
        add(PaddingItem())
        add(TextItem(
            text = text,
            paddingStart = R.dimen.spacing_m,
            paddingEnd = R.dimen.spacing_m,
            paddingTop = R.dimen.spacing_xs
        ))
        add(PaddingItem())
        add(defaultPartnerDisclaimerUseCase.getDisclaimerItem())
    }
}
