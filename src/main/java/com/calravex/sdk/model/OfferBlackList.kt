/*
 * Holds separate string lists for personal loans and credit cards, both empty by default.
 */
package com.calravex.sdk.model

data class OfferBlackList(
        var personalLoans: List<String> = listOf(),
        var creditCards: List<String> = listOf()
)
