/*
 * Wraps a java.util.ArrayList of signed-agreement dates that defaults to a new empty list.
 */
package com.calravex.sdk.model.API

import java.util.ArrayList

data class ProfileSignedAgreementDatesResponse(
    val signedAgreementDates: ArrayList<ProfileSignedAgreementDate> = ArrayList(),
)
