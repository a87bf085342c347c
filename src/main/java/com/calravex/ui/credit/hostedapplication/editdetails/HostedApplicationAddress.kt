/*
 * Parcelable postal address with all four fields required, carried inside the profile data.
 */
package com.calravex.ui.credit.hostedapplication.editdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HostedApplicationAddress(
    val addressLine: String,
    val city: String,
    val state: String,
    val zipCode: String
): Parcelable
