/*
 * Forwards a url and its nullable title to the view model's onLinkLongClick, unchanged.
 */
package com.calravex.ui.credit.actiondetail

class ExperimentLinkLongClickForwarder(private val viewModel: ActionDetailViewModel): (String, String?) -> Unit {
    override fun invoke(url: String, title: String?) {
        viewModel.onLinkLongClick(url, title)
    }
}
