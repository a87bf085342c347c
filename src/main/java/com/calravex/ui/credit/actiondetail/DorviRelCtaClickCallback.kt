package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.dorvirel.LexingtonLawItem

/**
 * Wraps onDorviRelCtaClick as a callback and forwards the item without any checks.
 */
class DorviRelCtaClickCallback(private val receiver: ActionDetailViewModel) : (LexingtonLawItem) -> Unit {
    fun dorviRelCtaClick(p0: LexingtonLawItem) =
        receiver.onDorviRelCtaClick(p0)

    override fun invoke(p0: LexingtonLawItem) {
        dorviRelCtaClick(p0)
    }
}
