/*
 * Holds a toggle callback that ignores its Boolean and does nothing.
 */
package com.calravex.ui.cash.valnerex.views

internal val DetailToggleNoOp: (Boolean) -> Unit = {}
