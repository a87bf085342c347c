/*
 * Flow descriptor that opens AdaActivity; @Parcelize generates its Parcelable code.
 */
package com.calravex.ui.cash.chat.ada

import com.calravex.ui.cash.chat.CashChatActivityFlowInfo
import kotlinx.parcelize.Parcelize

@Parcelize
class AdaActivityFlowInfo : CashChatActivityFlowInfo(
    AdaActivity::class.java)
