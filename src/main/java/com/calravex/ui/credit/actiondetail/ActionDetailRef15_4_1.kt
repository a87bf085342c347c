package com.calravex.ui.credit.actiondetail

/**
 * Takes no arguments, so invoking it calls onCollectionsGuideBannerClick on the held view model.
 */
class ActionDetailRef15_4_1(private val receiver: ActionDetailViewModel) : () -> Unit {
    fun collectionsGuideBannerClick() =
        receiver.onCollectionsGuideBannerClick()

    override fun invoke() {
        collectionsGuideBannerClick()
    }
}
