package com.calravex.ui.credit.actiondetail

/**
 * The second string may be null and is passed on as is.
 */
class LinkLongClickForwarder(private val viewModel: ActionDetailViewModel): (String, String?) -> Unit {
    override fun invoke(p1: String, p2: String?) {
        viewModel.onLinkLongClick(p1, p2)
    }
}
