/*
 * Holds what one mortgage offer card displays: text values kept as strings, a list of bullet
 * lines, and the Mortgage object itself.
 */
package com.calravex.ui.items.mortgagecard

import com.calravex.sdk.model.API.Mortgage
import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java serialization, which succeeds only if
 * the Mortgage value is serializable too.
 */
data class MortgageCardItem(
        val id: String,
        val title: String,
        val imageUrl: String,
        val estimatedMonthlyPayments: String,
        val loanType: String,
        val interestRate: String,
        val apr: String,
        val disclaimer: String,
        val url: String,
        val mortgage: Mortgage,
        val interestRateDisclosure: String,
        val aprDisclosure: String,
        //list of bullets
        val bullets: List<String>
) : Serializable
