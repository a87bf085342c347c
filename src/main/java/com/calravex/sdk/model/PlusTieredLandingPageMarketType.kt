package com.calravex.sdk.model

/**
 *
 * Market type of the Plus Tiered Landing Page
 */
enum class PlusTieredLandingPageMarketType {
    /**
     * PlusTieredLandingPageModel holds this as nullable, so marketType may be absent.
     */
    PROTECT,
    BOOST,
    PROTECT_COMBO,
    BOOST_COMBO
}
