/*
 * Parcelable issuer entry for the card picker; its name may be null.
 */
package com.calravex.ui.profile.creditCardReview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCardItem(
    val name: String?
) : Parcelable
