package com.calravex.ui.credit.actiondetail

/**
 * Takes no card item, and only the second string may be null.
 */
class ExperimentLinkLongClickCallback(private val receiver: ActionDetailViewModel) : (String, String?) -> Unit {
    fun linkLongClick(p0: String, p1: String?) =
        receiver.onLinkLongClick(p0, p1)

    override fun invoke(p0: String, p1: String?) {
        linkLongClick(p0, p1)
    }
}
