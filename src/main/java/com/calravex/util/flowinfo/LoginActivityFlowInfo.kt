/*
 * Targets LoginActivity, passing the activity class, the login argument data and a TwoFAType to
 * the FlowInfo base constructor.
 */
package com.calravex.util.flowinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.cashbase.view.flowcontroller.TwoFAType
import com.calravex.ui.activities.LoginActivity

/**
 * Parcelize writes both constructor properties, argData and twoFAtype.
 */
@Parcelize
class LoginActivityFlowInfo(
    override val argData: LoginActivityArgData,
    var twoFAtype : TwoFAType
) : FlowInfo<LoginActivityArgData>(LoginActivity::class.java, argData, twoFAtype), Parcelable
