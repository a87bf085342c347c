package com.calravex.ui.credit.actiondetail

/**
 * Wraps onPartnerDisclaimerClicked and forwards the string argument untouched.
 */
class ActionDetailRef15_6_1(private val receiver: ActionDetailViewModel) : (String) -> Unit {
    fun partnerDisclaimerClicked(p0: String) =
        receiver.onPartnerDisclaimerClicked(p0)

    override fun invoke(p0: String) {
        partnerDisclaimerClicked(p0)
    }
}
