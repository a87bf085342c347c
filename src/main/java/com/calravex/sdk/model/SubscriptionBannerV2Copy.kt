/*
 * Holds optional header, subheader and call-to-action text for one banner.
 */
package com.calravex.sdk.model

class SubscriptionBannerV2Copy {
    var header: String? = null

    var subHeader: String? = null

    var cta: String? = null
}
