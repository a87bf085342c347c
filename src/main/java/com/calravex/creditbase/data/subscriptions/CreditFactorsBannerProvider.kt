/*
 * Builds the Credit Factors banner only for a signed-in user whose account is not premium, and
 * returns null otherwise. The banner text comes from string resources through StringProvider. The
 * dial is switched on, while noObligationsText and showCSPremiumLogo keep their model defaults.
 */
package com.calravex.creditbase.data.subscriptions

import com.calravex.R
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

/**
 * Provider class that abstracts the logic for determining whether and how to show
 * the Credit Factors Banner.
 */
class CreditFactorsBannerProvider @Inject constructor(
    private val localUserProvider: LocalUserProvider,
    private val stringProvider: StringProvider
) {

    fun getCreditFactorsBanner(): CreditFactorsBannerModel? {
        val user = localUserProvider.getCurrentUser()
        // A missing user makes this expression null rather than false, so a missing user gets no
        // banner, and neither does a premium one.
        if (user?.premiumAccount == false) {
            return buildBanner()
        }

        return null
    }

    private fun buildBanner(): CreditFactorsBannerModel {
        val headerText = stringProvider.getString(R.string.credit_factors_banner_header)
        val subHeaderText = stringProvider.getString(R.string.credit_factors_banner_subheader)
        val ctaText = stringProvider.getString(R.string.credit_factors_banner_cta)

        return CreditFactorsBannerModel(
            showDial = true,
            headerText = headerText,
            ctaText = ctaText,
            subHeaderText = subHeaderText
        )
    }
}
