/*
 * Describes the PIN flow to the flow controller: it launches CashPinActivity with the given
 * CashPinArgData and a forced two-factor type.
 */
package com.calravex.ui.cash.pin

import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.cashbase.view.flowcontroller.TwoFAType
import kotlinx.parcelize.Parcelize

@Parcelize
class CashPinFlowInfo(override val argData: CashPinArgData) :
  FlowInfo<CashPinArgData>(CashPinActivity::class.java, argData, TwoFAType.TWOFA_FORCED), Parcelable
