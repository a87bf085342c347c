/*
 * Groups four optional banner copies, one per variation and top-score-or-other pairing; its codes
 * 0 to 3 give odd values to top-score fields.
 */
package com.calravex.sdk.model

class SubscriptionBannerV2 {
    var variation1TopScore: SubscriptionBannerV2Copy? = null

    var variation1Other: SubscriptionBannerV2Copy? = null

    var variation2TopScore: SubscriptionBannerV2Copy? = null

    var variation2Other: SubscriptionBannerV2Copy? = null

    companion object {
        const val VAR1_TOPSCORE = 1
        const val VAR1_OTHER = 0
        const val VAR2_TOPSCORE = 3
        const val VAR2_OTHER = 2
    }
}
