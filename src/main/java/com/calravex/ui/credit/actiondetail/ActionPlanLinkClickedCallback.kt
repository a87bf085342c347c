package com.calravex.ui.credit.actiondetail

/**
 * Wraps onActionPlanLinkClicked as a (String) -> Unit callback and passes the string unchanged.
 */
class ActionPlanLinkClickedCallback(private val receiver: ActionDetailViewModel) : (String) -> Unit {
    fun timelineLinkClick(p0: String) =
        receiver.onActionPlanLinkClicked(p0)

    override fun invoke(p0: String) {
        timelineLinkClick(p0)
    }
}
