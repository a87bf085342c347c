/*
 * Lists the two checkout variants; DEFAULT has ordinal 0 and CARD ordinal 1.
 */
package com.calravex.sdk.model

enum class CheckoutType {
    DEFAULT,
    CARD,
}
