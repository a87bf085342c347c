package com.calravex.ui.profile

/**
 * Long-press on a link; a null url is passed on as null, not checked here.
 */
private class LinkLongClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (String, String?) -> Unit {
    override fun invoke(title: String, url: String?) {
        viewModel.onLinkLongClick(title,url)
    }
}
