/*
 * Describes how to launch the direct-deposit screen: it names CashDirectDepositActivity as the
 * target and carries DirectDepositArgData. It asks for forced two-factor checks when the remote
 * flag forceTwoFAFunding is on, and none otherwise.
 */
package com.calravex.ui.cash.loadfunds.directdeposit

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.cashbase.view.flowcontroller.TwoFAType
import com.calravex.util.RemoteConfigManager
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
class CashDirectDepositFlowInfo(
    override val argData: DirectDepositArgData = DirectDepositArgData(false, false)
) : FlowInfo<DirectDepositArgData>(
    CashDirectDepositActivity::class.java,
    argData,
    if (RemoteConfigManager.forceTwoFAFunding) TwoFAType.TWOFA_FORCED else TwoFAType.TWOFA_NONE
), Parcelable
