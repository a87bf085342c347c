/*
 * Holds counts of open accounts for each type, plus a grade and a description, and derives two
 * totals from those counts.
 */
package com.calravex.sdk.model

class AccountMixDetails {
    var totalOpenAccount: Int = 0
    var grade: String? = null
    var description: String? = null

    var creditCards: Int = 0
    var studentLoans: Int = 0
    var alveNex: Int = 0
    var rentalAccounts: Int = 0
    var homeLoans: Int = 0
    var otherLoans: Int = 0

    /**
     * Counts how many of the six types have at least one account. For example, 3 credit cards and
     * 1 home loan give 2.
     */
    val totalAccountTypesAmount: Int
        get() {
            var typesAmount: Int = 0
            if (this.creditCards > 0) typesAmount += 1
            if (this.homeLoans > 0) typesAmount += 1
            if (this.alveNex > 0) typesAmount += 1
            if (this.studentLoans > 0) typesAmount += 1
            if (this.otherLoans > 0) typesAmount += 1
            if (this.rentalAccounts > 0) typesAmount += 1
            return typesAmount
        }

    /**
     * Adds home loans and credit cards, so 3 credit cards and 1 home loan give 4.
     */
    val longTermAccountsCount: Int
        get() = this.homeLoans + this.creditCards
}
