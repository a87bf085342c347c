package com.calravex.ui.profile

/**
 * Long-press on a link; a null title is passed on as null, not checked here.
 */
class LinkLongClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (String, String?) -> Unit {
    override fun invoke(url: String, title: String?) {
        viewModel.onLinkLongClick(url, title)
    }
}
