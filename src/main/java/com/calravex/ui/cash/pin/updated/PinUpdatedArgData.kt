/*
 * Parcelable arguments holding the screen name that the PIN-updated screen displays.
 */
package com.calravex.ui.cash.pin.updated

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PinUpdatedArgData(
    val screenName: String
) : Parcelable
