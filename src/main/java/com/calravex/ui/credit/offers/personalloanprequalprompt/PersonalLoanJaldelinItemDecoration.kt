/*
 * Sets the spacing around each item of the personal loan jaldelin list. The class passes each
 * CustomItemDecoration callback to a top-level function. That function looks up the item at the
 * adapter position through the list provider and sets all four sides of the rect from the item's
 * type.
 */
package com.calravex.ui.credit.offers.personalloanprequalprompt

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import com.calravex.R
import com.calravex.ui.items.button.ButtonItem
import com.calravex.ui.items.iconnedinfosection.IconnedInfoSectionItem
import com.calravex.ui.items.personalloanprequalprompt.PersonalLoanJaldelinPromptItem
import com.calravex.util.decorations.CustomItemDecoration

class PersonalLoanJaldelinItemDecoration(
    private val resources: Resources,
    private val dataListProvider: () -> List<Any>
) : CustomItemDecoration(
    { outRect: Rect, view: View, position: Int ->
        applyMargins(dataListProvider, resources, outRect, view, position)
    })

private fun applyMargins(
    dataListProvider: () -> List<Any>,
    resources: Resources,
    outRect: Rect,
    v: View,
    position: Int
) {
    // getOrNull returns null for an out-of-range position, so the rect is then left as it was
    // instead of throwing.
    val item = dataListProvider().getOrNull(position)
    item?.let {
        val largeMargin = resources.getDimensionPixelSize(R.dimen.spacing_xl)
        val smallMargin = resources.getDimensionPixelSize(R.dimen.margin_small)
        val isButton = it is ButtonItem

        // Buttons get spacing_xl both above and below. Other items get margin_small above, except
        // at position 0: a TextItem at position 0 gets top 0, and at position 3 gets margin_small.
        outRect.top = if (isButton) largeMargin else if (position != 0) smallMargin else 0
        
        // Prompt and info section items span the full width without side margins
        outRect.right = if (
            it !is PersonalLoanJaldelinPromptItem
            && it !is IconnedInfoSectionItem
        ) smallMargin else 0

        // Only buttons get a bottom margin, so the gap between two non-button items comes from the
        // lower item's top margin.
        outRect.bottom = if (isButton) largeMargin else 0

        outRect.left = if (
            it is PersonalLoanJaldelinPromptItem
            || it is IconnedInfoSectionItem
        ) 0 else smallMargin
    }
}
