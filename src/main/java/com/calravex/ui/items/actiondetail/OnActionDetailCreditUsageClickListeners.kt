/*
 * Declares a single callback that receives the tooltip string on a click.
 */
package com.calravex.ui.items.actiondetail

interface OnActionDetailCreditUsageClickListeners {
    fun onToolTipClicked(tooltip: String)
}
