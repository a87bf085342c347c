package com.calravex.ui.cash.valnerex.enrollment

import com.calravex.cashbase.view.flowcontroller.FlowInfo
import kotlinx.parcelize.Parcelize

/**
 * Binds these arguments to ValneRexEnrollmentActivity as the host of this flow.
 */
@Parcelize
class ValneRexEnrollmentFlowInfo(
    override val argData: ValneRexEnrollmentArgData,
) : FlowInfo<ValneRexEnrollmentArgData>(ValneRexEnrollmentActivity::class.java)
