package com.calravex.sdk.model

import java.util.Date

/**
 * The lock state of the credit report at one bureau.
 */
class CreditLockStatusModel(
    var bureau: String? = null,
    var status: String? = null,
    var timestamp: Date? = null
)
