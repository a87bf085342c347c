/*
 * Adapts onLinkLongClick to a (String, String?) -> Unit function; the url and a possibly null
 * title pass through unchanged.
 */
package com.calravex.ui.credit.actiondetail

class ExperimentLinkLongClickCallback(private val receiver: ActionDetailViewModel) : (String, String?) -> Unit {
    fun linkLongClick(url: String, title: String?) =
        receiver.onLinkLongClick(url, title)

    override fun invoke(url: String, title: String?) {
        linkLongClick(url, title)
    }
}
