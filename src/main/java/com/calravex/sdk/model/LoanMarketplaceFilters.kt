/*
 * Holds the loan marketplace filter choices: a loan amount, an annual income, a flag for any
 * rating and one flag per star count.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class LoanMarketplaceFilters(
    var loanAmount: Int = 0,
    var annualIncome: Int = 0,
    var reviewsAny: Boolean = false,
    var reviews1Star: Boolean = false,
    var reviews2Stars: Boolean = false,
    var reviews3Stars: Boolean = false,
    var reviews4Stars: Boolean = false,
    var reviews5Stars: Boolean = false
) : Serializable
