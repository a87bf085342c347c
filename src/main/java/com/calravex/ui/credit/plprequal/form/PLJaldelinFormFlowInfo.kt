package com.calravex.ui.credit.plprequal.form

import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import kotlinx.parcelize.Parcelize

/**
 * Personal Loan Jaldelin Form flow info
 */
@Parcelize
class PLJaldelinFormFlowInfo(override val argData: PLJaldelinFormArgData) : FlowInfo<PLJaldelinFormArgData>(PLJaldelinFormActivity::class.java, argData), Parcelable
