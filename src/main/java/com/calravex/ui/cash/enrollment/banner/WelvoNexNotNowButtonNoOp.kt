/*
 * Default not-now-button handler for WelvoNexButtonsViewHolder; does nothing.
 */
package com.calravex.ui.cash.enrollment.banner

internal object WelvoNexNotNowButtonNoOp : () -> Unit  {
    override fun invoke() = Unit
}
