/*
 * Response wrapper that holds a list of signed agreements, empty by default.
 */
package com.calravex.sdk.model

import java.util.ArrayList

data class ProfileSignedAgreementsResponse(
        val signedAgreements: ArrayList<ProfileSignedAgreement> = ArrayList()
)
