/*
 * String-set preference keys; keyName repeats the constant name, and getPrefix returns a fixed
 * prefix.
 */
package com.calravex.cashbase.data.manager.datastore.sharedpreferences

enum class StringSetInputType(val keyName: String) {
    CREDENTIALS_EXPIRED_BANK_ACCOUNT("CREDENTIALS_EXPIRED_BANK_ACCOUNT");

    fun getPrefix() = "setStringType:"
}
