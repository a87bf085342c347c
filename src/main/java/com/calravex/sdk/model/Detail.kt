/*
 * Serializable pair of nullable Loan and Inq arrays; equals and hashCode are overridden because
 * the data-class defaults would compare the arrays by reference.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class Detail(
    var loanArray: Array<Loan>?,
    var inqArray: Array<Inq>?
) : Serializable {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (Detail::class.java != other?.javaClass) return false
        other as Detail
        if (!loanArray.contentEquals(other.loanArray)) return false
        if (!inqArray.contentEquals(other.inqArray)) return false
        return true
    }

    override fun hashCode(): Int {
        // A null array's contentHashCode is 0, so two null arrays hash to 0.
        return loanArray.contentHashCode() * 31 + inqArray.contentHashCode()
    }
}
