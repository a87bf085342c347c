/*
 * A public entry point that only awaits getBankingPinToken and adds nothing else.
 */
package com.calravex.sdk.util

suspend fun HTTPRestClient.validateAndSetBankingPinToken() {
    getBankingPinToken()
}
