/*
 * Suspending action whose invocation does nothing and returns at once.
 */
package com.calravex.ui.offers.personalloans.ui

internal class CheckPotentialEmptyAction {
    suspend operator fun invoke() {}
}
