/*
 * Supplies zero or one Plus overview banner item. A banner is requested from the delegate only
 * when there is no current user or the user lacks a premium account. The banner is then wrapped
 * with fixed subscription module properties.
 */
package com.calravex.ui.profile

import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.creditbase.data.PlusBannerProvider
import com.calravex.sdk.model.PlusBannerOverviewModel
import com.calravex.ui.items.plusoverviewbanner.PlusOverviewBannerItem
import providers.LocalUserProvider
import javax.inject.Inject

class PlusOverviewBannerProvider @Inject constructor(
    private val localUserProvider: LocalUserProvider,
    private val plusOverviewBannerFeatureDelegate: PlusBannerProvider
) {

    fun plusOverviewBanners(): List<PlusOverviewBannerItem> {
        val currentUser = localUserProvider.currentUser
        val plusOverviewBanner =
            if (currentUser == null || !currentUser.premiumAccount) {
                // A null model from the delegate also leads to an empty list.
                plusOverviewBannerFeatureDelegate.getPlusBannerOverview()?.let { buildBannerItem(it) }
            } else {
                null
            }
        return listOfNotNull(plusOverviewBanner)
    }

    /**
     * Vertical, name and index are the same for every banner; only the model varies.
     */
    private fun buildBannerItem(it: PlusBannerOverviewModel) = PlusOverviewBannerItem(
        moduleProperties = ModuleProperties(
            vertical = "Subscription",
            moduleName = "PLus Banner Offer",
            moduleIndex = 0,

            ),
        model = it
    )
}
