/*
 * Supplies the four premium welcome slides, each with a header, body and image resource, and a
 * bottom disclaimer only on the fourth. getWelcomeScreens returns an empty list for plus members
 * and otherwise builds the slides from string resources on every call.
 */
package com.calravex.creditbase.domain.subscriptions

import com.calravex.R
import com.calravex.sdk.model.PremiumWelcomeScreenCopy
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class PremiumWelcomeScreenProvider @Inject constructor(
    private val stringProvider: StringProvider,
    private val localUserProvider: LocalUserProvider
) {
    private fun welcomeScreenCopies() = listOf(
        PremiumWelcomeScreenCopy(
            header = stringProvider.getString(R.string.premiumwelcomescreen_header1),
            body = stringProvider.getString(R.string.premiumwelcomescreen_body1),
            imageDrawable = R.drawable.art_premiumonboarding_slide_1
        ),
        PremiumWelcomeScreenCopy(
            header = stringProvider.getString(R.string.premiumwelcomescreen_header2),
            body = stringProvider.getString(R.string.premiumwelcomescreen_body2),
            imageDrawable = R.drawable.art_premiumonboarding_slide_2
        ),
        PremiumWelcomeScreenCopy(
            header = stringProvider.getString(R.string.premiumwelcomescreen_header3),
            body = stringProvider.getString(R.string.premiumwelcomescreen_body3),
            imageDrawable = R.drawable.art_premiumonboarding_slide_3
        ),
        PremiumWelcomeScreenCopy(
            header = stringProvider.getString(R.string.premiumwelcomescreen_header4),
            body = stringProvider.getString(R.string.premiumwelcomescreen_body4),
            bottomDisclaimer = stringProvider.getString(R.string.premiumwelcomescreen_bottomdisclaimer4),
            imageDrawable = R.drawable.art_premiumonboarding_slide_4
        )
    )

    fun getWelcomeScreens(): List<PremiumWelcomeScreenCopy> {
        // Only a plan marked isPlus short-circuits to an empty list. A missing user or missing
        // plan info falls through and still receives all four slides.
        localUserProvider.currentUser?.premiumPlanInfo?.let { premiumPlanInfo ->
            if (premiumPlanInfo.isPlus) {
                return emptyList()
            }
        }
        return welcomeScreenCopies()
    }
}
