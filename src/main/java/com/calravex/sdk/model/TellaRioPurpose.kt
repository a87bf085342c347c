/*
 * Lists four purposes: properties, payments, accounts and documents.
 */
package com.calravex.sdk.model

enum class TellaRioPurpose {
    PROPERTIES, PAYMENTS, ACCOUNTS, DOCUMENTS
}
