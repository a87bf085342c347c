package com.calravex.ui.profile.plusUpsellInterstitial

/**
 * The host that opens the plus upsell interstitial; the dialog keeps it for as long as it shows.
 */
interface PlusUpsellInterstitialListener
