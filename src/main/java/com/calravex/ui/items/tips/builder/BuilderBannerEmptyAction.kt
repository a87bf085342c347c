/*
 * Reusable no-op function object; invoking it does nothing and returns Unit.
 */
package com.calravex.ui.items.tips.builder

internal object BuilderBannerEmptyAction : () -> Unit {
    override fun invoke() {}
}
