package com.calravex.cashbase.view.flowcontroller

import android.os.Parcelable

/**
 * What FlowController needs to start a flow: the activity to open, the argument data handed to it
 * in the intent, and the two-factor step to pass first. Each flow info is parcelled into the intent.
 */
abstract class FlowInfo<T : Parcelable>(
    val activityClass: Class<*>,
    open val argData: T? = null,
    var twoFAType: TwoFAType = TwoFAType.TWOFA_NONE
) : Parcelable
