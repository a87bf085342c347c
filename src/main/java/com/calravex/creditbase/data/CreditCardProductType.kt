/*
 * Single card product type whose apiValue string equals its constant name.
 */
package com.calravex.creditbase.data

enum class CreditCardProductType(val apiValue: String) {
    BALANCE_TRANSFER("BALANCE_TRANSFER");
}
