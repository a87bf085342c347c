package com.calravex.ui.credit.actiondetail

/**
 * Wraps onAdvertiserDisclosureClicked and forwards the string argument untouched.
 */
class AdvertiserDisclosureClickedCallback(private val receiver: ActionDetailViewModel) : (String) -> Unit {
    fun partnerDisclaimerClicked(p0: String) =
        receiver.onAdvertiserDisclosureClicked(p0)

    override fun invoke(p0: String) {
        partnerDisclaimerClicked(p0)
    }
}
