/*
 * Holds a page of credit card results and offers plus display and status text, with empty or zero
 * defaults throughout.
 */
package com.calravex.sdk.model.API

import com.calravex.sdk.model.CreditCard

class CreditCardResponse {

    var page = ""
    var totalCount = ""
    var creditCards: List<CreditCard> = listOf()
    var offers: List<CreditCard> = listOf()
    var itemsPerPage = ""
    var position = 0
    /**
     * The getter yields an empty string if reflective parsing leaves null here.
     */
    var module: String = ""
        get() = field ?: ""
    var disclosure = ""
    var disclaimers: Array<String> = arrayOf()
    var code = ""
    var message = ""
    var sortBy: String = ""
    var needCapOnePrescreenAcknowledge = false

    override fun toString(): String {
        return "[page = $page, totalCount = $totalCount, creditCards = $creditCards, itemsPerPage = $itemsPerPage]"
    }
}
