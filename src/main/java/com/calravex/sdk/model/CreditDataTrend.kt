/*
 * Holds one dated snapshot of total balance and total limit; date stays null until assigned.
 */
package com.calravex.sdk.model

import java.io.Serializable
import java.util.Date

class CreditDataTrend : Serializable {
    var date: Date? = null
    var totalBalance = 0
    var totalLimit = 0
}
