/*
 * Sealed parcelable root for the nearby list's location argument, by coordinate or zip.
 */
package com.calravex.ui.cash.offers.list.nearby

import android.os.Parcelable

sealed class NearbyOffersListArgData: Parcelable
