/*
 * Picks one bureau's value from a BureauData, under the class name BureauDataKt for Java callers.
 */
@file:JvmName("BureauDataKt")

package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.util.Constants

fun <T> BureauData<T>.get(bureau: Constants.Bureau): T? {
    return when (bureau) {
        Constants.Bureau.EQUIFAX -> equifax
        Constants.Bureau.EXPERIAN -> experian
        Constants.Bureau.TRANS_UNION -> transUnion
        // ALL names no single bureau, so this case returns null.
        Constants.Bureau.ALL -> null
    }
}
