package com.calravex.ui.credit.actiondetail

/**
 * Wraps onActionPlanLinkClicked as a (String) -> Unit callback and passes the string unchanged.
 */
class ActionPlanLinkClickedCallback(private val receiver: ActionDetailViewModel) : (String) -> Unit {
    fun timelineLinkClick(linkText: String) =
        receiver.onActionPlanLinkClicked(linkText)

    override fun invoke(linkText: String) {
        timelineLinkClick(linkText)
    }
}
