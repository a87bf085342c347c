/*
 * Reads and changes home-page notification banners through RestClient. Loading offers fetches the
 * banners, getNotificationBanners reads the client's last result, and closing a banner marks it
 * closed and then reloads, so later reads see the updated list.
 */
package com.calravex.ui.banner

import com.calravex.creditbase.domain.AppMarker
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.NotificationBanner
import com.calravex.sdk.util.RestClient
import javax.inject.Inject

class BannerRepository @Inject constructor(
    private val bannerPreferences: AppMarker,
    private val credentialsDataStore: UserPreferences,
    private val restClient: RestClient
) {

    /**
     * The arguments are forwarded in a different order from the parameters: bannerType, isClosed,
     * placement.
     */
    suspend fun closeNotificationBanner(bannerId: String, bannerType: String, placement: String, isClosed: Boolean) {
        restClient.markBannerClosed(bannerId)
        loadBannerOffers(bannerType, isClosed, placement)
    }

    /**
     * The notification banners of the last home-page offers load; none before the first load
     * (the client's list is unset until then).
     */
    fun getNotificationBanners(): List<NotificationBanner> =
        runCatching { restClient.getNotificationBanners() }.getOrDefault(emptyList())

    suspend fun loadBannerOffers(bannerType: String, isClosed: Boolean, placement: String) {
        val userSSn = credentialsDataStore.ssn
        // A null SSN is sent as an empty string rather than skipping the request.
        restClient.getOffersAPIHomePageAll(
            userSSn ?: "",
            credentialsDataStore.email2,
            bannerType,
            placement,
            isClosed
        )
    }
}
