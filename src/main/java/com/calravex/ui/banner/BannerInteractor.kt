package com.calravex.ui.banner

import app.creditcard.GuaranteeBadgeExperiment
import com.calravex.R
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.sdk.model.NotificationBanner
import com.calravex.ui.items.alert.TimeSensitiveAlertBannerItem
import dorbera.DorbeRaSummary
import providers.StringProvider
import javax.inject.Inject

class BannerInteractor @Inject constructor(
    private val stringProvider: StringProvider,
    private val bannerRepository: BannerRepository,
    private val dorbeRaRepository: DorbeRaSummary,
    private val getProductRankingUseCase: CreditCardRankingConfig,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment
) {

    /** The banner item last handed out, which a click or a dismiss acts on. */
    private var currentItem: TimeSensitiveAlertBannerItem? = null

    /**
     * Readiness here depends only on whether the credit profile summary reports collections.
     */
    fun isDorbeRaReady(): Boolean = dorbeRaRepository.hasCollections()

    /** Nothing in the app turns the suggested cards (and their time-sensitive alert) off. */
    fun isSuggestedCardsEnabled(): Boolean = true

    /** Nothing in the app turns the suggested cards module off; the module list decides. */
    fun isSuggestedCardsModuleEnabled(): Boolean = true

    /** The first notification banner of the last offers load as a banner item, or null. */
    fun getTimeSensitiveAlert(): TimeSensitiveAlertBannerItem? = getBannerItem()

    fun hasBanner(): Boolean = bannerRepository.getNotificationBanners().isNotEmpty()

    fun getBannerItem(): TimeSensitiveAlertBannerItem? =
        bannerRepository.getNotificationBanners().firstOrNull()?.let { toItem(it) }.also { currentItem = it }

    fun currentItem(): TimeSensitiveAlertBannerItem? = currentItem

    /** Reloads the home page offers, which bring the notification banners. */
    suspend fun refresh() {
        bannerRepository.loadBannerOffers(
            getProductRankingUseCase.getSortType(),
            sesameGuaranteeUseCase.activateGuaranteeBadge(),
            getProductRankingUseCase.getVersion()
        )
    }

    /** Marks the current banner closed on the server and reloads the banners. */
    suspend fun dismiss() {
        val item = currentItem ?: return
        currentItem = null
        bannerRepository.closeNotificationBanner(
            item.banner.bannerId,
            getProductRankingUseCase.getSortType(),
            getProductRankingUseCase.getVersion(),
            sesameGuaranteeUseCase.activateGuaranteeBadge()
        )
    }

    private fun toItem(banner: NotificationBanner): TimeSensitiveAlertBannerItem {
        val count = banner.notification.count
        return TimeSensitiveAlertBannerItem(
            numAlerts = count,
            alertIcon = R.drawable.icon_alerts_outline,
            alertIconContentDescription = stringProvider.getString(R.string.alerts),
            alertText = banner.bannerText,
            bottomText = stringProvider.getQuantityString(R.plurals.overview_time_sensitive_alerts_view, count, count),
            banner = banner
        )
    }
}
