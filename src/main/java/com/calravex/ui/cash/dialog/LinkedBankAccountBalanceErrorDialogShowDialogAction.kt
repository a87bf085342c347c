/*
 * Supplies a shared zero-argument callback whose invocation does nothing at all.
 */
package com.calravex.ui.cash.dialog

internal object LinkedBankAccountBalanceErrorDialogShowDialogAction : Function0<Unit> {
    override fun invoke() {}
}
