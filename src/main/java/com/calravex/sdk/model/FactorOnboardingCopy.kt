package com.calravex.sdk.model

/**
 * Model class that represents copy for FactorOnboarding.
 */
class FactorOnboardingCopy {
    /**
     * Keys 0 to 5, one per text field below, in the same order.
     */
    companion object {
        /**
         * Message keys for FactorOnboardingCopy
         */
        const val TITLE = 0
        const val SUBTITLE = 1
        const val BODY = 2
        const val LINKCTA = 3
        const val MAINCTA = 4
        const val CTA = 5
    }

    var titleText = ""
    var subtitleText = ""
    var bodyText = ""
    var linkCTAText = ""
    var mainCTAText = ""
    var ctaText = ""
}
