/*
 * Lists the property types, each pairing a fixed API string with a string resource for its label
 * and a numeric position.
 */
package com.calravex.sdk.model

import androidx.annotation.StringRes
import com.calravex.R

enum class HomeInsurancePropertyType(
        val apiValue: String, @StringRes val stringRes: Int, val position: Int) {
    /**
     * Positions run from 0 to 7 in declaration order, so they equal each entry's ordinal until
     * entries are reordered.
     */
    SINGLE_FAMILY("Single Family", R.string.single_family, 0),
    APARTMENT("Apartment", R.string.apartment, 1),
    CONDO("Condo", R.string.condo, 2),
    DUPLEX("Duplex", R.string.duplex, 3),
    MOBILE_HOME("Mobile Home", R.string.mobile_home, 4),
    MANUFACTURED("Manufactured", R.string.manufactured, 5),
    MODULAR("Modular", R.string.modular, 6),
    TOWNHOUSE("Townhouse", R.string.townhouse, 7)
}
