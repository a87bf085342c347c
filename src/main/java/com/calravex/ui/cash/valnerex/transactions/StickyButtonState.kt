/*
 * Values the presenter sends to set the continue button's enablement and visibility.
 */
package com.calravex.ui.cash.valnerex.transactions

internal enum class StickyButtonState {
    ENABLED,
    DISABLED,
    SHOW,
    HIDE
}
