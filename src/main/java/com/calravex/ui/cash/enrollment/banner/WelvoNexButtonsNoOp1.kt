package com.calravex.ui.cash.enrollment.banner

/**
 * Default next-button handler, so a tap does nothing.
 */
internal object WelvoNexButtonsNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
