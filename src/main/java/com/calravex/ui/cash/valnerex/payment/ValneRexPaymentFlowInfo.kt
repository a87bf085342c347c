package com.calravex.ui.cash.valnerex.payment

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class ValneRexPaymentFlowInfo: FlowInfo<Parcelable>(ValneRexPaymentActivity::class.java) {

    /**
     * Method used to flatten this class.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This class carries no fields, so one int is written only to keep the parcel non-empty.
        // createFromParcel reads it back, so both sides must change together.
        dest.writeInt(1)
    }

    /**
     * Implementation of Parcelable.describeContents(). Please read JavaDoc of Parcelable interface.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is responsible to return actual ValneRexPaymentFlowInfo object from data stored in Parcel object.
     */
    class PaymentParcelCreator: Parcelable.Creator<ValneRexPaymentFlowInfo> {
        /**
         * Method used to inflate class with data, stored in the provided parcel's object.
         *
         * @param source parcel object containing data for this class.
         */
        override fun createFromParcel(source: Parcel): ValneRexPaymentFlowInfo {
            // Consumes the int written by writeToParcel so the parcel position stays aligned. The
            // value itself is ignored.
            source.readInt()

            return ValneRexPaymentFlowInfo()
        }

        /**
         * Method used to get an array of this class of a predefined length.
         *
         * @param size length of predefined length of array for this class.
         */
        override fun newArray(size: Int): Array<ValneRexPaymentFlowInfo?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * This field is necessary for instances of this class to become Parcelable
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ValneRexPaymentFlowInfo> = PaymentParcelCreator()
    }
}
