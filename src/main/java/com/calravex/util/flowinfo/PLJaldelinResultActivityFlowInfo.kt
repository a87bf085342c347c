package com.calravex.util.flowinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.ui.credit.plprequal.result.PLJaldelinResultActivity

/**
 * No constructor properties, so nothing is parceled; every instance targets
 * PLJaldelinResultActivity.
 */
@Parcelize
class PLJaldelinResultActivityFlowInfo : FlowInfo<CSNoArgData>(PLJaldelinResultActivity::class.java), Parcelable
