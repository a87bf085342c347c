/*
 * Parcelable holder for one Int, carried as the active offers flow's argument.
 */
package com.calravex.ui.cash.offers.list.active

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ActiveOffersArgData(val value: Int) : Parcelable
