package com.calravex.cashbase.view.flowcontroller

import android.os.Parcelable

/**
 * A flow whose screen works on the user's cash profile. It travels in intents, so each flow
 * writes itself to a parcel.
 */
abstract class FlowProfileInfo(
    activityClass: Class<*>,
    argData: Parcelable? = null,
    twoFAType: TwoFAType = TwoFAType.TWOFA_NONE
) : FlowInfo<Parcelable>(activityClass, argData, twoFAType), Parcelable
