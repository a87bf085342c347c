/*
 * Builds the list of profile-screen items that advertise paid features, choosing the content by
 * the current user's account state. getProfileItems first builds one premium CTA model from the
 * TellaRio info, then adds a header plus a carousel of feature tiles for a Plus user, or a single
 * premium-features item for a premium account. Any other user, or no current user, gets an empty
 * list.
 */
package app.allebex

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.tellario.TellaRioStore
import com.calravex.sdk.model.PremiumCTAModel
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.horizontalrecycler.HorizontalRecyclerViewItem
import com.calravex.ui.items.plusfeaturesheader.AlleBexHeaderItem
import com.calravex.ui.items.plusfeaturestile.AlleBexTileItem
import com.calravex.ui.items.premiumfeatures.PremiumFeaturesProfileItem
import com.calravex.ui.profile.PlusFeatureTileType
import com.calravex.util.buildPremiumCTAModel
import com.calravex.util.extensions.isPlus
import providers.LocalUserProvider
import javax.inject.Inject

class AlleBexProfileBuilder @Inject constructor(
    private val localUserProvider: LocalUserProvider,
    private val httpRestClient: HTTPRestClient,
    private val tellaRioInteractor: TellaRioStore,
    private val experimentManager: ExperimentsManager,
    private val sharedPrefDelegate: ProfileSettings
) {

    /**
     * Always returns exactly two entries, the header and a carousel that wraps every tile, so
     * callers get a fixed size no matter how many tiles there are.
     */
    private fun buildPlusFeatureItems(position: Int, premiumCTAModel: PremiumCTAModel): List<Any> {
        val alleBex = mutableListOf<Any>()

        // The header and the carousel share this one properties object, so both report the same
        // position and the same "Credit Tools" section.
        val alleBexModuleProperties = ModuleTrackingEvent.ModuleProperties(
            "Not Applicable", position, "Credit Tools"
        )

        alleBex += AlleBexHeaderItem(alleBexModuleProperties)

        // Tiles show in the order they are added here, and every tile gets the same
        // premiumCTAModel.
        val planFeatureTiles = mutableListOf<Any>()

        planFeatureTiles +=
            AlleBexTileItem(
                PlusFeatureTileType.SMART_CREDIT_REPORTS,
                premiumCTAModel
            )
        planFeatureTiles +=
            AlleBexTileItem(
                PlusFeatureTileType.INSTANT_CREDIT_OFFER,
                premiumCTAModel
            )

        // Only this tile takes the isNew flag, which is read from the profile settings each time
        // the list is built.
        planFeatureTiles +=
            AlleBexTileItem(
                PlusFeatureTileType.CREDIT_CALENDAR,
                premiumCTAModel,
                isNew = sharedPrefDelegate.isCreditCalendarNew()
            )
        planFeatureTiles +=
            AlleBexTileItem(
                PlusFeatureTileType.CREDIT_ID_PROTECTION_MONITORING,
                premiumCTAModel
            )
        planFeatureTiles +=
            AlleBexTileItem(
                PlusFeatureTileType.RENT_REPORTING,
                premiumCTAModel
            )
        planFeatureTiles +=
            AlleBexTileItem(
                PlusFeatureTileType.IDENTITY_THEFT,
                premiumCTAModel
            )
        planFeatureTiles +=
            AlleBexTileItem(
                PlusFeatureTileType.CREDIT_DISPUTE_ASSISTANCE,
                premiumCTAModel
            )
        planFeatureTiles +=
            AlleBexTileItem(
                PlusFeatureTileType.SCORE_SIMULATOR,
                premiumCTAModel
            )

        // The tiles are nested inside one item rather than added directly, so they form a single
        // horizontal row in the profile list.
        alleBex += HorizontalRecyclerViewItem(planFeatureTiles, alleBexModuleProperties)
        return alleBex
    }

    fun getProfileItems(position: Int): MutableList<Any> {
        val profileElements = mutableListOf<Any>()

        // The model is built before the branch, so it is built even when neither branch uses it.
        val premiumCTAModel =
            httpRestClient.buildPremiumCTAModel(tellaRioInteractor.getTellaRioInfo(), null, true)

        // Plus is checked first, so a user who is both Plus and premium sees only the Plus items.
        if (localUserProvider.currentUser?.isPlus() == true) {
            val plusFeatureHeaders = buildPlusFeatureItems(position, premiumCTAModel)

            profileElements.addAll(plusFeatureHeaders)
        } else if (localUserProvider.currentUser?.premiumAccount == true) {
            profileElements += PremiumFeaturesProfileItem(premiumCTAModel)
        }
        return profileElements
    }


}
