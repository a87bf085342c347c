/*
 * Points a flow step at SignUpFlowActivity with null argument data; without constructor
 * properties, nothing is parceled.
 */
package com.calravex.util.flowinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.ui.signup.main.SignUpFlowActivity

@Parcelize
class SignupActivityFlowInfo : FlowInfo<CSNoArgData>(SignUpFlowActivity::class.java, null), Parcelable
