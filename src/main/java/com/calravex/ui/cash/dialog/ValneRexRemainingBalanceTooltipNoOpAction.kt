/*
 * Callable action that does nothing when it is invoked.
 */
package com.calravex.ui.cash.dialog

internal object ValneRexRemainingBalanceTooltipNoOpAction : () -> Unit {
    override fun invoke() {}
}
