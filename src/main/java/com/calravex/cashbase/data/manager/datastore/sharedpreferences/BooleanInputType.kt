/*
 * Boolean preference keys; every keyName equals its constant name, and getPrefix returns one
 * shared prefix.
 */
package com.calravex.cashbase.data.manager.datastore.sharedpreferences

enum class BooleanInputType(val keyName: String) {
    OFFERS_ENABLE_LOCATION_FRAGMENT_SHOWN("OFFERS_ENABLE_LOCATION_FRAGMENT_SHOWN"),
    EXP_ONBOARDING_SHOULD_ELIGIBLE("EXP_ONBOARDING_SHOULD_ELIGIBLE");
    fun getPrefix() = "booleanInputType:"
}
