/*
 * Pairs a lock or unlock action with a bureau name string.
 */
package com.calravex.sdk.model

data class LockUnlockCreditReportRequest(
    val action: LockUnlockAction,
    val bureau: String
)
