package com.calravex.cashbase.view.flowcontroller

import com.calravex.sdk.model.CashProfileInfo

/**
 * A flow to start, with the cash profile it opens on when the caller has one.
 */
sealed class CashProfileBaseFlow(val flowInfo: FlowInfo<*>) {

    abstract val cashProfileInfo: CashProfileInfo?

    class WithCashProfile(
        flowInfo: FlowInfo<*>,
        override val cashProfileInfo: CashProfileInfo
    ) : CashProfileBaseFlow(flowInfo)
}
