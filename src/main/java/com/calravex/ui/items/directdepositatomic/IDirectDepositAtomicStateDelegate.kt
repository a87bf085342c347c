/*
 * Exposes the processing and success screen items and each state's disclaimer list as read-only
 * properties.
 */
package com.calravex.ui.items.directdepositatomic

import com.calravex.ui.cash.dashboard.runuexp.disclaimer.Disclaimer

interface IDirectDepositAtomicStateDelegate {
    val processingStateItem: DirectDepositAtomicStateItem
    val successStateItem: DirectDepositAtomicStateItem
    val processingTerms: List<Disclaimer>
    val successTerms: List<Disclaimer>
}
