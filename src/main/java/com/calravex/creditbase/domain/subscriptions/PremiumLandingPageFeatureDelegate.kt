package com.calravex.creditbase.domain.subscriptions

import com.calravex.sdk.model.PremiumLandingPageModel

/** Gives the premium landing page's content, or null when it is not to be shown. */
interface PremiumLandingPageFeatureDelegate {
    fun getModel(): PremiumLandingPageModel?
}
