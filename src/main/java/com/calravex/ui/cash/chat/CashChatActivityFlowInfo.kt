/*
 * Base type for flow descriptors that open a given chat activity class.
 */
package com.calravex.ui.cash.chat

import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

abstract class CashChatActivityFlowInfo(
    activityClass: Class<out Any>
) : FlowInfo<Parcelable>(activityClass)
