package com.calravex.ui.cash.chat

import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

/**
 * Flow entry for the starter activity, which forwards to the injected chat screen.
 */
class CashChatStarterFlowInfo : FlowInfo<Parcelable>(
    CashChatStarterActivity::class.java
)
