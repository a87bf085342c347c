/*
 * Record of one signed agreement: signer name, address, date, state, offer price and id, plus the
 * agreements it covers.
 */
package com.calravex.sdk.model

import com.calravex.sdk.model.API.Agreements
import java.util.ArrayList

data class ProfileSignedAgreement(
        val signedName: String,
        val signedAddress: String,
        val signedDate: String,
        val signedBundleOfferPrice: String,
        val signedState: String,
        val id: Int,
        val agreements: ArrayList<Agreements> = ArrayList()
)
