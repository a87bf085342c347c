/*
 * Provides a shared () -> Unit callback whose invocation does nothing.
 */
package com.calravex.ui.cash.valnerex.views

internal object ValneRexCardNoOp : () -> Unit {
    override fun invoke() = Unit
}
