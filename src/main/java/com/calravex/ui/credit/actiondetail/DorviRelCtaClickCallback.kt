package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.dorvirel.LexingtonLawItem

/**
 * Wraps onDorviRelCtaClick as a callback and forwards the item without any checks.
 */
class DorviRelCtaClickCallback(private val receiver: ActionDetailViewModel) : (LexingtonLawItem) -> Unit {
    fun dorviRelCtaClick(item: LexingtonLawItem) =
        receiver.onDorviRelCtaClick(item)

    override fun invoke(item: LexingtonLawItem) {
        dorviRelCtaClick(item)
    }
}
