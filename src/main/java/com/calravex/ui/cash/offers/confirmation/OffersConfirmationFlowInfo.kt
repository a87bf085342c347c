/*
 * Launch descriptor for OffersConfirmationActivity that carries an OffersConfirmationArgData. Its
 * parcel form is exactly the arg data's own parcel form, with nothing written before or after it.
 */
package com.calravex.ui.cash.offers.confirmation

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowProfileInfo

/**
 * [FlowProfileInfo] for the [OffersConfirmationActivity]
 */
class OffersConfirmationFlowInfo(
    override val argData: OffersConfirmationArgData
) : FlowProfileInfo(OffersConfirmationActivity::class.java, argData) {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Delegates to the arg data, so the parcel holds only its one int. createFromParcel must
        // therefore read it back with OffersConfirmationArgData.CREATOR and nothing else.
        argData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OffersConfirmationFlowInfo> =
            object : Parcelable.Creator<OffersConfirmationFlowInfo> {
                override fun createFromParcel(source: Parcel): OffersConfirmationFlowInfo =
                    OffersConfirmationFlowInfo(OffersConfirmationArgData.CREATOR.createFromParcel(source))

                override fun newArray(size: Int): Array<OffersConfirmationFlowInfo?> = arrayOfNulls(size)
            }
    }
}
