/*
 * Long preference keys, with keyName equal to the constant name and one fixed prefix.
 */
package com.calravex.cashbase.data.manager.datastore.sharedpreferences

enum class LongInputType(val keyName: String) {
    CREDIT_BOOSTER_ENROLL_DISPLAY_COUNT("CREDIT_BOOSTER_ENROLL_DISPLAY_COUNT");
    fun getPrefix() = "longInputType:"
}
