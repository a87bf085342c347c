/*
 * Distinguishes the two account kinds that a bank card account entry records.
 */
package com.calravex.sdk.model

enum class IdProtectionSetupAccountType {
    CREDIT_CARD,
    BANK
}
