/*
 * Holds optional title text for two banner variations, null until assigned.
 */
package com.calravex.sdk.model

class SubscriptionBannerCopy {
    var variation1Title: String? = null
    var variation2Title: String? = null

    companion object {
        const val TITLE = 100
    }

}
