/*
 * Turns onCollectionsGuideBannerClick into a no-argument function; each invoke calls the view
 * model once.
 */
package com.calravex.ui.credit.actiondetail

class CollectionsGuideBannerClickCallback(private val receiver: ActionDetailViewModel) : () -> Unit {
    fun collectionsGuideBannerClick() =
        receiver.onCollectionsGuideBannerClick()

    override fun invoke() {
        collectionsGuideBannerClick()
    }
}
