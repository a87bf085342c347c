/*
 * Parcelable applicant profile with name, email, an optional phone that defaults to null, and a
 * nested address.
 */
package com.calravex.ui.credit.hostedapplication.editdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HostedApplicationProfileData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String? = null,
    val address: HostedApplicationAddress
): Parcelable
