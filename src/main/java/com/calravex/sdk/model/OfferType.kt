/*
 * Maps each offer type to the class that OfferJsonDeserializer parses it into.
 */
package com.calravex.sdk.model

enum class OfferType(val clazz: Class<*>) {
    CREDIT_CARD(CreditCard::class.java),
    CREDIT_REPAIR(CreditRepair::class.java)
}
