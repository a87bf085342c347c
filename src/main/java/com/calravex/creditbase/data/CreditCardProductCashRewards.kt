/*
 * Single cash-rewards value whose apiValue string matches its constant name.
 */
package com.calravex.creditbase.data

enum class CreditCardProductCashRewards(val apiValue: String) {
    CASH_BACK("CASH_BACK");
}
