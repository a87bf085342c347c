package com.calravex.creditbase.domain.subscriptions

import com.calravex.sdk.model.PremiumLPStackedModel

/** Gives the stacked-card premium landing page's content, or null when it is not to be shown. */
interface PremiumStackedCardFeatureDelegate {
    fun getModel(): PremiumLPStackedModel?
}
