/*
 * Points a flow step at ResetPinActivity, passing null argument data and the given TwoFAType to
 * FlowInfo.
 */
package com.calravex.util.flowinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.cashbase.view.flowcontroller.TwoFAType
import com.calravex.ui.activities.ResetPinActivity

/**
 * Only twoFAtype is parceled.
 */
@Parcelize
class ResetPinActivityFlowInfo(
    var twoFAtype : TwoFAType
) : FlowInfo<CSNoArgData>(ResetPinActivity::class.java, null, twoFAtype), Parcelable
