/*
 * Argument data that names the screen the enable flow starts on, plus the contact-type data for
 * that screen. It writes the screen enum's name and then delegates to the type data, and the
 * creator reads both back in that order. The two factories fix the screen, so callers supply only
 * the type data.
 */
package com.calravex.ui.credit.twoauth.enable

import android.os.Parcel
import android.os.Parcelable

data class TwoFactorEnableArgData(
    val screen: StartingScreen,
    val typeArgData: TwoFactorTypeArgData
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screen.name)
        typeArgData.writeToParcel(dest, flags)
    }

    companion object {

        fun createVerifyContactArgData(typeArgData: TwoFactorTypeArgData) =
            TwoFactorEnableArgData(
                screen = StartingScreen.VERIFY_CONTACTTYPE,
                typeArgData = typeArgData
            )

        fun createEnterCodeArgData(typeArgData: TwoFactorTypeArgData) =
            TwoFactorEnableArgData(
                screen = StartingScreen.ENTER_CODE,
                typeArgData = typeArgData
            )

        @JvmField
        val CREATOR: Parcelable.Creator<TwoFactorEnableArgData> = Creator()
    }

    enum class StartingScreen {
        VERIFY_CONTACTTYPE, ENTER_CODE
    }

    class Creator : Parcelable.Creator<TwoFactorEnableArgData> {

        /**
         * valueOf throws for a name not in StartingScreen and the !! throws on a null string, so
         * renaming a constant breaks reading parcels written under the old name.
         */
        override fun createFromParcel(parcel: Parcel) = TwoFactorEnableArgData(
            screen = StartingScreen.valueOf(parcel.readString()!!),
            typeArgData = TwoFactorTypeArgData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = Array<TwoFactorEnableArgData?>(size) { null }
    }
}
