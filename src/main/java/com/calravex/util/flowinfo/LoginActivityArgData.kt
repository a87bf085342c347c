package com.calravex.util.flowinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * createPin is the only state, so it is the only value that survives parceling across the activity
 * hand-off.
 */
@Parcelize
data class LoginActivityArgData(
    val createPin: Boolean
) : Parcelable {

    companion object {
        /**
         * The flow function for a flow where Logging-In should result in the Create-New-Pin dialog to be shown
         */
        fun getCreatePinArgData(): LoginActivityArgData{
          return LoginActivityArgData(true)
        }

        /**
         * The default flow function for a flow for the standard Login flow where no new Pin needs to be created.
         */
        fun getCreateEmptyArgData(): LoginActivityArgData {
            return LoginActivityArgData(false)
        }
    }
}
