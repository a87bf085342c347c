/*
 * Sets per-item spacing for the personal loan prompt list by looking up each adapter position in
 * the supplied data and choosing offsets by the item's class. Buttons get extra-large space above
 * and below, prompt and info-section items have no side offsets, and the rest get medium side
 * margins.
 */
package com.calravex.ui.credit.offers.personalloanprequalprompt

import android.content.res.Resources
import com.calravex.R
import com.calravex.ui.items.button.ButtonItem
import com.calravex.ui.items.iconnedinfosection.IconnedInfoSectionItem
import com.calravex.ui.items.personalloanprequalprompt.PersonalLoanJaldelinPromptItem
import com.calravex.util.decorations.CustomItemDecoration

class PersonalLoanJaldelinPromptFragmentItemDecoration(
    private val resources: Resources,
    private val dataListProvider: () -> List<Any>,
): CustomItemDecoration({ rect, _, position ->
    dataListProvider().getOrNull(position)?.let {
        // A position outside the list leaves the rect unchanged, and the provider is called for
        // each item, so offsets follow the current data.
        val spacingXl = resources.getDimensionPixelSize(R.dimen.spacing_xl)
        val marginMedium = resources.getDimensionPixelSize(R.dimen.margin_medium)

        // A non-button item at position 0 gets no top gap.
        rect.top =
            when (it) {
                is ButtonItem -> spacingXl
                else -> if (position != 0) marginMedium else 0
            }

        rect.right =
            when (it) {
                is PersonalLoanJaldelinPromptItem,
                is IconnedInfoSectionItem -> 0

                else -> marginMedium
            }

        rect.bottom =
            when (it) {
                is ButtonItem -> spacingXl
                else -> 0
            }

        rect.left =
            when (it) {
                is PersonalLoanJaldelinPromptItem,
                is IconnedInfoSectionItem -> 0

                else -> marginMedium
            }
    }
})
