/*
 * Card product categories whose apiValue strings are mostly the names in Pascal case; TRAVEL
 * reuses "Airline", so that string alone cannot pick one constant.
 */
package com.calravex.creditbase.data

enum class CreditCardProductCategory(val apiValue: String) {
    AIRLINE("Airline"),
    BALANCE_TRANSFER("BalanceTransfer"),
    BEST("Best"),
    BUSINESS("Business"),
    CASH_BACK("CashBack"),
    LOW_INTEREST("LowInterest"),
    PREPAID("Prepaid"),
    RETAIL("Retail"),
    REWARDS("Rewards"),
    SECURE("Secure"),
    STUDENT("Student"),
    TRAVEL("Airline"),
    ZERO_PERCENT("ZeroPercent");

    companion object
}
