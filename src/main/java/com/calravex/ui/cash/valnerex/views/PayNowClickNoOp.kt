/*
 * Holds a pay-now click callback that does nothing when it is invoked.
 */
package com.calravex.ui.cash.valnerex.views

internal val PayNowClickNoOp: () -> Unit = {}
