/*
 * Adapts ActionDetailViewModel's onAdvertiserDisclosureClicked to a (String) -> Unit value, so it
 * can be handed wherever such a callback is expected.
 */
package com.calravex.ui.credit.actiondetail

/**
 * Wraps onAdvertiserDisclosureClicked and forwards the string argument untouched.
 */
class AdvertiserDisclosureClickedCallback(private val receiver: ActionDetailViewModel) : (String) -> Unit {
    fun partnerDisclaimerClicked(tooltipText: String) =
        receiver.onAdvertiserDisclosureClicked(tooltipText)

    override fun invoke(tooltipText: String) {
        partnerDisclaimerClicked(tooltipText)
    }
}
