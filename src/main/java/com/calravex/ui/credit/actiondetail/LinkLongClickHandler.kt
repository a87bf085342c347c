/*
 * Sends a long-pressed link's url and optional text to onLinkLongClick.
 */
package com.calravex.ui.credit.actiondetail

class LinkLongClickHandler(
    private val viewModel: ActionDetailViewModel
) {
    fun onLinkLongClicked(url: String, text: String?) = viewModel.onLinkLongClick(url, text)
}
