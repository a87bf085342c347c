/*
 * Default next-button handler for WelvoNexButtonsViewHolder; does nothing.
 */
package com.calravex.ui.cash.enrollment.banner

internal object WelvoNexNextButtonNoOp : () -> Unit {
    override fun invoke() = Unit
}
