/*
 * Pairs DisclaimerArgData with DisclaimerActivity's class as the flow's argument data and target.
 */
package com.calravex.ui.cash.dashboard.runuexp.disclaimer

import com.calravex.cashbase.view.flowcontroller.FlowInfo
import kotlinx.parcelize.Parcelize

@Parcelize
class DisclaimerFlowInfo(override val argData: DisclaimerArgData) :
    FlowInfo<DisclaimerArgData>(DisclaimerActivity::class.java)
