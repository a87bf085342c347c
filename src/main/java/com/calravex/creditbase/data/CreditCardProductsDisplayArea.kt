/*
 * Single display area whose apiValue is the camel-case form of its name.
 */
package com.calravex.creditbase.data

enum class CreditCardProductsDisplayArea(val apiValue: String) {
    SUGGESTED_BEST_CARDS("suggestedBestCards");
}
