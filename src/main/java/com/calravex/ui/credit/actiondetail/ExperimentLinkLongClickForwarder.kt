package com.calravex.ui.credit.actiondetail

/**
 * The first string is required and the second may be null; both pass through.
 */
class ExperimentLinkLongClickForwarder(private val viewModel: ActionDetailViewModel): (String, String?) -> Unit {
    override fun invoke(p1: String, p2: String?) {
        viewModel.onLinkLongClick(p1, p2)
    }
}
