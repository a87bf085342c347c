/*
 * Describes the flow that opens FunnelTransferFundsActivity and whether two-factor checks are
 * forced for it.
 */
package com.calravex.ui.cash.plaidfunnel

import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.cashbase.view.flowcontroller.TwoFAType
import com.calravex.util.RemoteConfigManager
import kotlinx.parcelize.Parcelize

@Parcelize
class FunnelTransferFundsFlowInfo : FlowInfo<Parcelable>(
    FunnelTransferFundsActivity::class.java,
    twoFAType = if (RemoteConfigManager.forceTwoFAFunding) {
        TwoFAType.TWOFA_FORCED
    } else {
        TwoFAType.TWOFA_NONE
    },
)
