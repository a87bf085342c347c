package com.calravex.ui.profile

/**
 * What the plus upsell interstitial does after a tap: close, open a web page or follow a deep link.
 */
sealed class PlusUpsellActionState {
    object Dismiss : PlusUpsellActionState()

    data class OpenUrl(val url: String) : PlusUpsellActionState()

    data class Navigate(val destination: String?) : PlusUpsellActionState()
}
