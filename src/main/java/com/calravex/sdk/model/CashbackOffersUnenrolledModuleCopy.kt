/*
 * Mutable text for an unenrolled cashback offers module, with each field defaulting to empty.
 */
package com.calravex.sdk.model

data class CashbackOffersUnenrolledModuleCopy(
    var header: String = "",
    var body: String = "",
    var cta: String = ""
) {
    override fun toString(): String {
        return "CashbackOffersUnenrolledModuleCopy(header=$header, body=$body, cta=$cta)"
    }
}
