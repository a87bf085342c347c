/*
 * Suspending action whose invocation does nothing and returns at once.
 */
package com.calravex.ui.offers.personalloans.ui

internal class NoActionsEmptyAction {
    suspend operator fun invoke() {}
}
