/*
 * Builds the list items for the premium part of the profile screen. The list depends on the
 * current user from the local provider. `invoke` returns items only for accounts with
 * `premiumAccount` set. It may first refresh rent reporting info, and then clears the
 * pending-refresh flag. `getOverviewBannerItems` serves the other users, returning a banner only
 * when the user is not premium and the delegate supplies a model.
 */
package com.calravex.ui.profile

import com.calravex.analytics.android.event.AnalyticsEventModel
import com.calravex.creditbase.domain.tellario.TellaRioInteractor
import com.calravex.creditbase.domain.tellario.updateTellaRioInfo.UpdateTellaRioInfo
import com.calravex.sdk.model.PlusBannerOverviewModel
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.horizontalrecycler.HorizontalRecyclerViewItem
import com.calravex.ui.items.plusfeaturesheader.AlleBexHeaderItem
import com.calravex.ui.items.plusfeaturestile.AlleBexTileItem
import com.calravex.ui.items.plusoverviewbanner.PlusOverviewBannerItem
import com.calravex.ui.items.premiumfeatures.PremiumFeaturesProfileItem
import com.calravex.util.buildPremiumCTAModel
import com.calravex.util.extensions.isPlus

import providers.LocalUserProvider

import plusbanner.PlusOverviewBannerFeatureDelegate

import com.calravex.creditbase.domain.ProfileSettings

class PremiumProfileViewModelUseCase constructor(
    private val localUserProvider: LocalUserProvider,
    private val tellaRioInteractor: TellaRioInteractor,
    private val httpRestClient: HTTPRestClient,
    private val updateTellaRioInfo: UpdateTellaRioInfo,
    private val sharedPrefDelegate: ProfileSettings,
    private val plusOverviewBannerFeatureDelegate: PlusOverviewBannerFeatureDelegate,
) {

    /**
     * Pairs the delegate's banner model with a fixed analytics event whose numeric value is always
     * 0.
     */
    private fun createPlusOverviewBannerItem(model: PlusBannerOverviewModel): PlusOverviewBannerItem {
        return PlusOverviewBannerItem(
            AnalyticsEventModel("Subscription", 0, "PLus Banner Offer"),
            model,
        )
    }

    /**
     * Users for whom `isPlus()` returns true get two items: a header and a horizontal carousel of
     * eight feature tiles. Everyone else gets a single `PremiumFeaturesProfileItem`. Either way
     * the list is non-empty.
     */
    private fun buildProfileItems(signupValue: Int): List<Any> {
        val items = mutableListOf<Any>()

        // Built once per call and shared by every tile and by the fallback item, so all of them
        // show the same call to action.
        val ctaModel = buildPremiumCTAModel(httpRestClient, tellaRioInteractor.getTellaRioState(), null, true)

        if (localUserProvider.currentUser?.isPlus() == true) {
            // One event instance, carrying the caller's `signupValue`, is attached to both the
            // header and the carousel.
            val analyticsEventModel = AnalyticsEventModel("Not Applicable", signupValue, "Credit Tools")
            items.add(
                AlleBexHeaderItem(
                    analyticsEventModel,
                )
            )
            items.add(
                HorizontalRecyclerViewItem(
                    mutableListOf<Any>().apply {
                        add(AlleBexTileItem(PlusFeatureTileType.CREDIT_CALENDAR, ctaModel))
                        add(AlleBexTileItem(PlusFeatureTileType.SMART_CREDIT_REPORTS, ctaModel))
                        add(AlleBexTileItem(PlusFeatureTileType.INSTANT_CREDIT_OFFER, ctaModel))
                        add(AlleBexTileItem(PlusFeatureTileType.CREDIT_ID_PROTECTION_MONITORING, ctaModel))
                        add(AlleBexTileItem(PlusFeatureTileType.RENT_REPORTING, ctaModel))
                        add(AlleBexTileItem(PlusFeatureTileType.CREDIT_BUILDER, ctaModel))
                        add(AlleBexTileItem(PlusFeatureTileType.IDENTITY_THEFT, ctaModel))
                        add(AlleBexTileItem(PlusFeatureTileType.CREDIT_DISPUTE_ASSISTANCE, ctaModel))
                    },
                    analyticsEventModel,
                )
            )
        } else {
            items.add(PremiumFeaturesProfileItem(ctaModel))
        }

        return items
    }

    fun getOverviewBannerItems(): List<Any> {
        // A null current user counts as not premium, so that user can still receive a banner.
        val isPremium = localUserProvider.currentUser?.premiumAccount == true
        val offer = if (!isPremium) plusOverviewBannerFeatureDelegate.getBannerModel() else null

        // `listOfNotNull` turns a missing banner model into an empty list rather than a list
        // holding null.
        return listOfNotNull(
            offer?.let { createPlusOverviewBannerItem(offer) },
        )
    }

    suspend operator fun invoke(isPlayStoreEnv: Boolean, signupValue: Int): List<Any> {
        // A missing or non-premium user yields an empty list. The pending flag is still cleared
        // afterwards, because `also` runs on the result of `orEmpty()`.
        return localUserProvider.currentUser?.takeIf { user -> user.premiumAccount == true }?.let { user ->
            // refresh rent reporting info when forced or when a refresh is pending
            if (isPlayStoreEnv || sharedPrefDelegate.isTellaRioRefreshPending()) {
                // Runs before the items are built. It happens when the Play Store flag is set or a
                // refresh was marked pending.
                updateTellaRioInfo.update(false)
            }

            buildProfileItems(signupValue = signupValue)
        }.orEmpty()
            .also { sharedPrefDelegate.setTellaRioRefreshPending(false) }
    }
}
