/*
 * Points a flow step at ValidateOTPCodeActivity, typed with CSNoArgData; with no constructor
 * properties, nothing is parceled.
 */
package com.calravex.util.flowinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.ui.credit.twoauth.enforce.validatecode.ValidateOTPCodeActivity

@Parcelize
class LoginExistingUserFlowInfo : FlowInfo<CSNoArgData>(ValidateOTPCodeActivity::class.java), Parcelable
